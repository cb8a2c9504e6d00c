package bc

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Resource steps under the names that the callers use. */
object a_2 {
    /** [dp] density-independent pixels in pixels of the device's screen. */
    @JvmStatic
    fun y(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** The drawable [resId], tinted and themed for [context]. */
    @JvmStatic
    fun z(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
