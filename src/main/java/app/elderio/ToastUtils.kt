/*
 * Shows a custom toast built from the elderio_toast layout and colored from PlayerColor according
 * to the light and strong flags. The text view or icon view is hidden when its part is blank or
 * cannot be resolved. Each new toast cancels the one kept in lastToast, so only the latest stays
 * on screen.
 */
package app.elderio

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.player.ui.PlayerColor
import com.google.android.gms.internal.measurement.z3_2
import de.norrazo.R

private const val TAG = "[MEDIA][Utils]"

private var lastToast: Toast? by z3_2.c0(null, null, null, 7)

fun showToast(context: Context, data: ToastData, isLight: Boolean, isStrong: Boolean) {
    val message = data.title
    val icon = data.icon
    // Either part alone is enough to show a toast; only a toast with both parts blank is dropped.
    if (icon.isNullOrBlank() && message.isNullOrBlank()){
        Log.v(TAG, "invalid toast supplied, skipping")
        return
    }

    val textColor = run { if (isLight) PlayerColor.LightColorLightest else PlayerColor.DarkColorLightest }.resolve(context)
    // Strong toasts use the darkest shade and others a tertiary one; for example, isLight false
    // and isStrong false gives DarkColorTertiaryDark.
    val backgroundColor =
        run {
            if (isStrong)
                if (isLight) PlayerColor.LightColorDarkest else PlayerColor.DarkColorDarkest
            else if (isLight) PlayerColor.LightColorTertiary else PlayerColor.DarkColorTertiaryDark
        }.resolve(context)

    val toastLayout =
        LayoutInflater.from(context).inflate(R.layout.elderio_toast, null).apply {
            background.setColorFilter(
                PorterDuffColorFilter(
                    backgroundColor,
                    PorterDuff.Mode.SRC_ATOP
                )
            )
            findViewById<TextView>(R.id.toastText).let {
                if (!message.isNullOrBlank()) {
                    it.text = message
                    it.setTextColor(textColor)
                } else it.visibility = View.GONE
            }

            findViewById<ImageView>(R.id.toastIcon).let {
                // getIdentifier returns 0 when no drawable named elderio_icon_ plus the icon
                // exists. For example, icon "play" looks up elderio_icon_play, so an unknown name
                // hides the view just as a blank one does.
                val resource =
                    if (icon.isNullOrBlank())
                        0
                    else
                        context.resources.getIdentifier(
                            "elderio_icon_$icon",
                            "drawable",
                            context.packageName
                        )

                if (resource == 0) {
                    it.visibility = View.GONE
                } else {
                    // Tinted with the text color so the icon matches the label.
                    it.setColorFilter(PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_ATOP))
                    it.setImageResource(resource)
                }
            }
        }
    lastToast?.cancel()
    lastToast = Toast(context).apply {
        view = toastLayout
        duration = Toast.LENGTH_SHORT
        show()
    }
}
