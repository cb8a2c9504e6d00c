package backend

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.net2.HttpResponse
import app.push.ConsentDataSource
import app.push.NotificationChannelInfo
import app.push.PushConfig
import com.google.android.gms.internal.measurement.z3_2
import fb.DeviceInfoProvider
import http.HttpRequests
import java.util.concurrent.CancellationException
import logging.logDebug
import logging.logInfo
import org.json.JSONArray

/**
 * The push SDK's device calls besides registration: the notification channels that its config
 * names, and unsubscribing channels at the push backend.
 */
class PushBackendClient(
    private val registration: DeviceInfoProvider,
    private val preferences: DeviceInfoProvider,
) {
    /** The SDK whose config names the channels; set when the SDK is built. */
    var configSource: ConsentDataSource? = null

    /** Creates the notification channels of the SDK's config; without a config or channels, none. */
    suspend fun register(context: Context) {
        val config = configSource?.fetchConsent() as PushConfig? ?: return
        val channels = config.channelSettings?.channels ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (info in channels.filterIsInstance<NotificationChannelInfo>()) {
            val channel = NotificationChannel(info.channelId, info.channelName, info.importance ?: NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(info.vibrationEnabled)
            manager.createNotificationChannel(channel)
        }
    }

    /** Removes [channels] from this device's subscriptions, or its device group's. */
    suspend fun unsubscribe(channels: List<String>) {
        try {
            logInfo("Unsubscribe from channels: $channels")
            val token = preferences.getPushToken()
                ?: throw IllegalStateException("UnsubscribeFromChannel failed because no pushToken is available.")
            val group = preferences.getExternalDeviceId()
            val response: HttpResponse = if (group == null) {
                HttpRequests.request(registration.getHttpClient(), "PATCH", "https://push.example/v1.4.1/device/unsubscribe/mobile",
                    { body -> body.put("deviceToken", token).put("channels", JSONArray(channels)) }, null)
            } else {
                HttpRequests.request(registration.getHttpClient(), "PATCH", "https://push.example/v1.4.1/device/group/unsubscribe/mobile",
                    { body -> body.put("externalDeviceID", group).put("channels", JSONArray(channels)) }, null)
            }
            z3_2.G(response.statusCode)
        } catch (e: CancellationException) {
            logDebug("UnsubscribeFromChannel was cancelled.")
            throw e
        }
    }
}
