/*
 * Successful image result that carries a decoded bitmap; toString shows only that bitmap.
 */
package news

import android.graphics.Bitmap

data class BitmapSuccess(
    override val bitmap: Bitmap,
) : ImageResult {
    override fun toString(): String = "Success(bitmap=$bitmap)"
}
