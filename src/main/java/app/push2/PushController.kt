package app.push2

import android.app.NotificationChannel
import android.app.NotificationManager
import app.domain.flow.PushSettingsStore
import app.helpers.channelIdFor
import app.notifications2.NotificationChannelManager
import app.push.PushInitializer
import app.weltero.SwitchingFlowCollector
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import push2.PushChannel

/**
 * Keeps the app's push channels in step in three places: the channel flags of the push settings
 * store (pushApi), the system's notification channels, and the channel subscriptions of the push
 * backend, reached through the push SDK that the initializer holds.
 */
class PushController(
    private val pushInitializer: PushInitializer,
    private val channelManager: NotificationChannelManager,
    val pushApi: PushSettingsStore,
) {
    private val settings get() = pushApi.settings
    private val preferences get() = settings.dataStore(settings.context).data

    private val notificationManager: NotificationManager get() = channelManager.notificationManager

    @Suppress("UNCHECKED_CAST")
    private fun flag(kind: Int) = SwitchingFlowCollector(preferences, settings, kind) as Flow<Boolean>

    /**
     * The push state of the settings screens: whether the system lets the app post, the three
     * channel flags and whether the user ever set the recommendations flag, completed by
     * PushPreferenceLoader with what the settings store reads.
     */
    @Suppress("UNCHECKED_CAST")
    val combinedState: Flow<PushState> = combine(
        channelManager.isAppNotificationEnabledFlow as Flow<Boolean>,
        flag(0),
        flag(1),
        flag(3),
        preferences.map { it.contains(settings.pushRecommendationsEnabled) },
        PushPreferenceLoader(this),
    )

    /** True when the system lets the app post notifications; the app's channels then exist. */
    suspend fun canSendPush(): Boolean {
        val enabled = notificationManager.areNotificationsEnabled()
        if (enabled) {
            for (channel in PushChannel.entries) {
                processChannel(channel.channelIdFor(), channel.trackingName, true, true)
            }
        }
        return enabled
    }

    /**
     * Creates the notification channel when the system has none under this id; an existing one
     * keeps what the user set for it.
     */
    suspend fun processChannel(id: String, name: String, enableVibration: Boolean, showBadge: Boolean): Boolean {
        if (notificationManager.getNotificationChannel(id) != null) {
            return false
        }
        val newChannel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
        newChannel.enableVibration(enableVibration)
        newChannel.setShowBadge(showBadge)
        notificationManager.createNotificationChannel(newChannel)
        channelManager.createChannel(NotificationManager.IMPORTANCE_HIGH, id, name)
        val channel = notificationManager.getNotificationChannel(id) ?: return false
        channel.enableVibration(enableVibration)
        channel.setShowBadge(showBadge)
        notificationManager.createNotificationChannel(channel)
        return true
    }

    /** Sets the recommendations flag and its backend subscription. */
    suspend fun syncRecommendedChannel(enabled: Boolean) {
        val id = PushChannel.RecommendedPushChannel.channelIdFor()
        if (enabled) {
            processChannel(id, PushChannel.RecommendedPushChannel.trackingName, true, true)
        }
        updatePushSubscription(id, enabled, PushChannel.RecommendedPushChannel)
    }

    /**
     * Sets the breaking news and premium flags; a flag that already holds its value is skipped
     * unless forced. During onboarding the notification channels are made first.
     */
    suspend fun applyChannelPreferences(breakingNews: Boolean, premium: Boolean, force: Boolean, onboarding: Boolean): Boolean {
        if (onboarding) {
            canSendPush()
        }
        var changed = false
        val items = listOf(PushChannel.BreakingNewsChannel to breakingNews, PushChannel.PremiumChannel to premium)
        for ((channel, enabled) in items) {
            val id = channel.channelIdFor()
            val skipped = !force && pushApi.isChannelEnabled(id) == enabled
            if (!skipped) {
                updatePushSubscription(id, enabled, channel)
                changed = true
            }
        }
        return changed
    }

    /** A channel switched on a settings screen: its flag first, then its subscription. */
    suspend fun updateChannel(channelId: String, isSubscribe: Boolean) {
        updatePushSubscription(channelId, isSubscribe, PushChannel.entries.firstOrNull { it.channelIdFor() == channelId })
    }

    /** Stores the flag of one channel and subscribes it at the backend, or unsubscribes it. */
    suspend fun updatePushSubscription(channelId: String, enabled: Boolean, channel: PushChannel?): Boolean {
        if (channel != null) {
            pushApi.setChannelEnabled(channelId, enabled)
        }
        return updateChannelSubscription(channelId, enabled)
    }

    suspend fun updateChannelSubscription(channelId: String, subscribe: Boolean): Boolean =
        if (subscribe) subscribeToChannel(channelId) else unsubscribeFromChannel(channelId)

    /** False when the push backend could not be reached; the flag stays as set. */
    suspend fun subscribeToChannel(pushId: String): Boolean =
        try {
            pushInitializer.model.subscribe(listOf(pushId))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }

    suspend fun unsubscribeFromChannel(key: String): Boolean =
        try {
            pushInitializer.model.unsubscribe(listOf(key))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }

    /** Sends every channel's stored flag to the push backend. */
    suspend fun synchronizeSubscriptionState() {
        for (channel in PushChannel.entries) {
            val id = channel.channelIdFor()
            updateChannelSubscription(id, pushApi.isChannelEnabled(id))
        }
    }

    /**
     * Reads the channels that the backend has subscribed and stores each channel's flag from them.
     * Returns the subscribed channels, or null when the backend could not be reached.
     */
    suspend fun refreshSubscriptions(): List<String>? {
        val subscribed = try {
            pushInitializer.model.getSubscribedChannels()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        updateChannelSubscriptions(subscribed)
        return subscribed
    }

    /** Stores, for each app channel, whether it is in the given list of subscribed channels. */
    suspend fun updateChannelSubscriptions(subscribed: List<String>): Int {
        var count = 0
        for (channel in PushChannel.entries) {
            val id = channel.channelIdFor()
            val enabled = id in subscribed
            if (pushApi.isChannelEnabled(id) != enabled) {
                pushApi.setChannelEnabled(id, enabled)
                count++
            }
        }
        return count
    }

    /**
     * A channel that the user blocked in the system settings is switched off here and at the
     * backend. Returns whether a flag changed.
     */
    suspend fun checkSubscriptionChannels(triggeredByUser: Boolean): Boolean {
        val allowed = notificationManager.areNotificationsEnabled()
        var changed = false
        for (channel in PushChannel.entries) {
            val id = channel.channelIdFor()
            if (!pushApi.isChannelEnabled(id)) continue
            val systemChannel = notificationManager.getNotificationChannel(id)
            val blocked = !allowed || systemChannel?.importance == NotificationManager.IMPORTANCE_NONE
            if (blocked) {
                updatePushSubscription(id, false, channel)
                changed = true
            } else if (systemChannel == null && triggeredByUser) {
                processChannel(id, channel.trackingName, true, true)
            }
        }
        return changed
    }

    /** At app start: the backend's subscriptions come into the flags, then blocked channels go off. */
    suspend fun syncAllChannelStates() {
        refreshSubscriptions()
        checkSubscriptionChannels(false)
    }
}
