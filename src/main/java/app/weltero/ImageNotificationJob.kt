package app.weltero

import android.app.PendingIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.PushPayload
import util.StringUtils

internal class ImageNotificationJob(
    private val imageUrl: String?,
    private val imageLoader: ImageLoader,
    private val title: String?,
    private val text: String?,
    private val channelId: String?,
    private val pendingIntent: PendingIntent,
    private val payload: PushPayload,
    private val group: String?,
    private val collapseKey: String?
) {

    /**
     * Executes the job: loads the image (if URL present), then displays the notification
     * on the main thread.
     */
    suspend fun run() {
        // With no URL the bitmap stays null and the notification is still shown, without an image.
        val bitmap = imageUrl?.let {
            // The URL is loaded as given, at its full length.
            imageLoader.loadBitmap(it)
        }
        // Image loading runs on the caller's context; only building the notification switches to
        // the main thread.
        withContext(Dispatchers.Main) {
            DisplayListStyle(
                context = imageLoader.context,
                title = title,
                text = text,
                channelId = channelId,
                pendingIntent = pendingIntent,
                payload = payload,
                group = group,
                collapseKey = collapseKey,
                image = bitmap
            )
        }
    }
}
