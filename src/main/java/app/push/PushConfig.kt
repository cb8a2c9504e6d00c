package app.push

import android.util.Log

/**
 * What the app initializes the push SDK with: its app id at the push backend, the level from which
 * the SDK logs (an android.util.Log priority) and the notification channels that it creates.
 */
data class PushConfig(
    val appId: String?,
    val logLevel: Int = Log.INFO,
    val channelSettings: NotificationChannelsConfig? = null,
)
