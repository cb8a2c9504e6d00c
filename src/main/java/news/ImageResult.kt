package news

import android.graphics.Bitmap

/** What loading an image gave: the bitmap once one has loaded, null while there is none. */
interface ImageResult {
    val bitmap: Bitmap?
}
