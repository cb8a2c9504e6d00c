package app.galveren

import app.model.PlaylistItem
import app.playback2.AbstractPlayerViewModel
import app.playback2.EldeRioEvent
import app.playback2.EldeRioEventHandlers
import app.sync2.PlayerEvents
import app.sync2.TrackingMapper

class PlaybackEventHandler(
    private val playerHost: AbstractPlayerViewModel,
    private val playbackController: PlayerEvents
) : EldeRioEventHandlers {
    override fun onEvent(event: EldeRioEvent) {
        // Only this dismiss event string ends playback; every other event type is ignored here.
        if (event.typeString == "AudioApp.dismissButtonPressed") {
            playbackController.onEnd()
        }
    }

    override fun onPlaylistItemSelected(item: PlaylistItem) {
        // An id with no matching clip makes findClip return null, so nothing is played. A found
        // clip resumes at its saved position.
        playbackController.findClip(item.id)?.let {
            val playbackPosition = TrackingMapper.createPlaybackPosition(true, it.progress.currentPosition.toDouble())
            val trackingData = TrackingMapper.INSTANCE.toTrackingData(it)
            playerHost.webController.setConfig(trackingData, playbackPosition)
        }
    }
}
