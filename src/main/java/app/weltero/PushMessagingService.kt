package app.weltero

import android.app.PendingIntent
import android.content.Intent
import app.emotion3.ReceiverComponents
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.push.PushRuntime
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Receives the push messages and shows each as a notification; its tap opens MainActivity with
 * the message's data as extras ("details" is the link, "channel_id" the push channel). A renewed
 * push token goes to the push SDK.
 */
class PushMessagingService : FirebaseMessagingService() {

    internal lateinit var imageLoader: ImageLoader

    override fun onCreate() {
        super.onCreate()
        // The application's component injects the notifications' image loader (its binding 97).
        (ReceiverComponents.componentFor(this) as PushConstants).injectPushMessagingService(this)
    }

    /** A token that Firebase renews goes to the push SDK, which registers it once it is initialized. */
    override fun onNewToken(token: String) {
        PushRuntime.scope.launch { PushRuntime.repository.registerPushToken(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val notification = message.notification
        val title = notification?.title?.takeIf { it.isNotBlank() } ?: data["title"] ?: ""
        val body = notification?.body?.takeIf { it.isNotBlank() } ?: data["message"] ?: ""
        val channelId = notification?.channelId ?: data["channel_id"] ?: FALLBACK_CHANNEL
        val intent = Intent().setClassName(this, "de.norrazo.ui.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("push_service", true)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        val pendingIntent = PendingIntent.getActivity(
            this, message.messageId?.hashCode() ?: System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val image = notification?.imageUrl?.let { runBlocking { imageLoader.loadBitmap(it.toString()) } }
        ShowNotificationLambda(
            imageLoader, channelId, title, body, pendingIntent, message, data["channel_id"] ?: "Unknown", null, image, null
        ).invokeSuspend(Unit)
    }

    private companion object {
        /** The channel that Firebase itself uses for a message that names none. */
        const val FALLBACK_CHANNEL = "fcm_fallback_notification_channel"
    }
}
