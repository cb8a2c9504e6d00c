/*
 * Turns an image URL into a Bitmap with Coil for notification display. Each loadBitmap call builds
 * its own Coil loader, runs one request and converts the drawable it returns. When nothing usable
 * comes back it returns null instead of failing.
 */
package app.weltero

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import coil.request.ImageRequest
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.tracking.TrackerHandle

/**
 * Loads remote images for notification display.
 */
internal class ImageLoader(
    @JvmField val context: Context,
    @JvmField val tracker: TrackerHandle,
    dispatcher: CoroutineDispatcher
) {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or its other
     * children.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    companion object {
    }

    /**
     * This throws only on cancellation: failures and empty results are logged and return null, so
     * callers still show the notification without an image.
     */
    suspend fun loadBitmap(url: String): Bitmap? {
        return try {
            Log.d(NotificationLog.TAG, "Starting image load request for: $url")
            val request = ImageRequest.Builder(context)
                .data(url)
                .build()
            // A result without a drawable gives a null bitmap, which the else branch below logs
            // and turns into null.
            val bitmap = coil.ImageLoader.Builder(context).build().execute(request).drawable?.toBitmap()
            if (bitmap != null) {
                Log.d(NotificationLog.TAG, "Image loaded successfully - Size: ${bitmap.width}x${bitmap.height}")
                bitmap
            } else {
                Log.w(NotificationLog.TAG, "Image loading failed - Result has no image data")
                null
            }
        } catch (error: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still stops it, since the general
            // Exception catch below would otherwise swallow it.
            throw error
        } catch (error: Exception) {
            Log.e(NotificationLog.TAG, "Image loading exception for URL: $url", error)
            null
        }
    }
}
