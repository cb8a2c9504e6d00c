package provider

import android.content.Context
import androidx.core.content.ContextCompat
import app.player.ui.ThemeColor
import app.player.ui.ThemeColorMap

/** The colour that the context's theme gives the player colour, else its default. */
fun ThemeColor.getColor(context: Context): Int =
    ThemeColorMap(context).colors[this] ?: ContextCompat.getColor(context, defaultColorRes)
