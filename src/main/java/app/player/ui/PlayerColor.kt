package app.player.ui

import android.content.Context
import androidx.core.content.ContextCompat
import de.norrazo.R

/** The player's colours for its native toasts, light and dark, resolved from the resources. */
enum class PlayerColor(private val colorRes: Int) {
    LightColorLightest(R.color.player_light_color_lightest),
    DarkColorLightest(R.color.player_dark_color_lightest),
    LightColorDarkest(R.color.player_light_color_darkest),
    DarkColorDarkest(R.color.player_dark_color_darkest),
    LightColorTertiary(R.color.player_light_color_tertiary),
    DarkColorTertiaryDark(R.color.player_dark_color_tertiary_dark);

    fun resolve(context: Context): Int = ContextCompat.getColor(context, colorRes)
}
