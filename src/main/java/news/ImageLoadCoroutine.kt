/*
 * Loads one image on the IO dispatcher at a size chosen by targetSizePx, then writes the outcome
 * into a Compose state. On success the state holds the decoded bitmap, and on failure it holds
 * whatever resolveBitmap returns.
 */
package news

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.imageload.resolveBitmap
import app.imageurl.ImageUrls
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.bitmapConfig
import coil3.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImage(
    context: Context,
    imageUrl: String?,
    targetSizePx: Int,
    outputState: MutableState<ImageResult>,
) {
    withContext<Unit>(Dispatchers.IO) {
        val request = ImageRequest.Builder(context).apply {
            // A null imageUrl passes null data to the request; otherwise ImageUrls.sized builds
            // the address for targetSizePx.
            data(imageUrl?.let { ImageUrls.sized(targetSizePx, it) })
            // Decoded bitmaps skip the memory cache, while downloaded data is kept on disk.
            memoryCachePolicy(CachePolicy.DISABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha, so a 400x400 bitmap
            // takes 320,000 bytes rather than 640,000.
            bitmapConfig(Bitmap.Config.RGB_565)
        }.build()
        when (val result = SingletonImageLoader.get(context).execute(request)) {
            is ErrorResult -> outputState.value = resolveBitmap(context)
            is SuccessResult -> outputState.value = BitmapSuccess(result.image.toBitmap())
        }
    }
}
