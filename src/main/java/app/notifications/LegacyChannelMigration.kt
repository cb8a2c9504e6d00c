package app.notifications

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import app.helpers.channelIdFor
import app.push2.PushController
import push2.PushChannel

/**
 * The update from 4.0.0 and 4.0.1: each notification channel of those versions ("ts4_" ids) hands
 * whether it was on to the app's channel of the same kind, is unsubscribed at the push backend and
 * removed from the system.
 */
class LegacyChannelMigration(
    val context: Context,
    val channels: PushController,
) : Migration {

    override suspend fun migrate() {
        Log.d(NotificationsTag.TAG, "Migrate from 4.0.x - push channels")
        unsubscribeLegacyChannels()
    }

    suspend fun unsubscribeLegacyChannels() {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        for ((legacyId, channel) in LEGACY_CHANNELS) {
            val legacy = notificationManager.getNotificationChannel(legacyId) ?: continue
            channels.updatePushSubscription(channel.channelIdFor(), legacy.importance != NotificationManager.IMPORTANCE_NONE, channel)
            channels.unsubscribeFromChannel(legacyId)
            notificationManager.deleteNotificationChannel(legacyId)
        }
    }

    private companion object {
        val LEGACY_CHANNELS = mapOf(
            "ts4_breakingNews" to PushChannel.BreakingNewsChannel,
            "ts4_premiumPush" to PushChannel.PremiumChannel,
            "ts4_recommendedPush" to PushChannel.RecommendedPushChannel,
        )
    }
}
