package app.elderio

import android.content.Context

/** The player's native toast under the name that the web player's bridge calls it by. */
object ToastUtils {
    fun showToast(context: Context, data: ToastData, isLight: Boolean, isStrong: Boolean) =
        app.elderio.showToast(context, data, isLight, isStrong)
}
