package bc

import android.content.res.Resources

/** Resource step under the name that the callers use. */
object a_2 {
    /** [dp] density-independent pixels in pixels of the device's screen. */
    @JvmStatic
    fun y(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
