package app.common

import android.content.res.Resources

/** The unit conversion that the player's fill mode calls under this name. */
object HttpRequests {
    /** [dp] in pixels at the display's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
