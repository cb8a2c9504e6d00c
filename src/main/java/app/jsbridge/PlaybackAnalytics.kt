package app.jsbridge

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * The analytics of one player: each handler that the host's manager holds is added to the player
 * as an analytics listener, and listeners keeps the ones added.
 */
class PlaybackAnalytics(player: ExoPlayer, val handlers: List<AnalyticsListener?>) {
    val listeners = ArrayList<AnalyticsListener>()

    init {
        for (handler in handlers) {
            if (handler != null) {
                player.addAnalyticsListener(handler)
                listeners.add(handler)
            }
        }
    }
}

/** The analytics handlers that a player element hands to each new player. */
class PlaybackAnalyticsManager {
    var handlers: List<AnalyticsListener?> = emptyList()
}
