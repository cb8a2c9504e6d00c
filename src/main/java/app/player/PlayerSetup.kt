/*
 * Serves as the AndroidFragment update callback in PlayerWithAds. On invoke it installs a ready
 * handler on the fragment and runs it at once if the fragment already has a player. The handler
 * configures playback, stores the player in the shared reference and notifies the caller. It then
 * attaches the event listener and both trackers, whose events go to onTrackingEvent.
 */
package app.player

import app.playback2.BasePlayerView
import app.tracking.ArdTracker
import app.tracking.PianoTracker
import app.sync2.TrackingMapper
import provider.EldeRioFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class PlayerSetup(
    private val startPosition: Double,
    private val videoId: String?,
    private val videoTitle: String?,
    private val trackingId: String?,
    private val tags: List<String>?,
    private val playerRef: Ref.ObjectRef<BasePlayerView?>,
    private val onPlayerReady: (BasePlayerView) -> Unit,
    private val eventListener: PlayerEventListener,
    private val onTrackingEvent: (String) -> Unit
) : Function1<EldeRioFragment, Unit> {
    override fun invoke(fragment: EldeRioFragment) {
        val onReady: (BasePlayerView?) -> Unit = { view ->
            if (view != null) {
                // autoStart is true here, so playback begins at startPosition. Null strings and
                // null tags become empty values.
                val playbackPosition = TrackingMapper.createPlaybackPosition(true, startPosition)
                view.setConfig(
                    TrackingMapper.buildTrackingData(
                        clipId = videoId.orEmpty(),
                        title = videoTitle,
                        contentId = trackingId,
                        shouldLogData = false,
                        tags = tags.orEmpty()
                    ),
                    playbackPosition
                )

                // The player always starts out of fullscreen, whatever state it had before.
                view.setFullscreen(false)

                // The view is stored before onPlayerReady is called, so commands routed through
                // the shared reference already reach this player during that callback.
                playerRef.element = view
                onPlayerReady(view)

                view.setPlayerEventHandler(eventListener)
                view.setTrackerFactoryAGF(
                    ArdTracker(AtomicBoolean(false), { event -> onTrackingEvent(event) }, trackingId)
                )
                view.setTrackerFactoryPiano { PianoTracker { event -> onTrackingEvent(event) } }
            }
        }
        // The handler is set before the direct call below, so a player created later still goes
        // through the same setup.
        fragment.onPlayerReady = onReady

        // Start auto-play if eldeRioFragment was already created earlier
        fragment.player?.let { onReady(it) }
    }
}
