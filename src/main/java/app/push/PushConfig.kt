package app.push

/**
 * What the app initializes the push SDK with: its app id at the push backend, the priority from
 * which the SDK logs (by default the push logs' own, HighPriority) and the notification channels that it creates.
 */
data class PushConfig(
    val appId: String?,
    val logLevel: LogConfig = HighPriority.INSTANCE,
    val channelSettings: NotificationChannelsConfig? = null,
)
