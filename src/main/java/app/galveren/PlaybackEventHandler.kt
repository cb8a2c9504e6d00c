package app.galveren

import app.audioprogress.AudioProgressItem
import app.model.PlaylistItem
import app.playback2.AbstractPlayerViewModel
import app.playback2.EldeRioEvent
import app.playback2.EldeRioEventHandlers
import app.playback2.PlayerEventType
import app.sync2.PlayerEvents
import app.model.GenericConfig
import app.model.PlayerConfig
import app.sync2.MediaMapper
import audio.player.PlayPlaylist
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PlaybackEventHandler(
    private val playerHost: AbstractPlayerViewModel,
    private val playbackController: PlayerEvents
) : EldeRioEventHandlers {
    override fun onEvent(event: EldeRioEvent) {
        // Only this dismiss event string ends playback; the stream time goes to the progress store.
        if (event.typeString == "AudioApp.dismissButtonPressed") {
            playbackController.onEnd()
        } else if (event.type == PlayerEventType.UPDATE_STREAM_TIME) {
            onStreamTime(event.payload)
        } else if (event.type == PlayerEventType.STATUS_CHANGE || event.type == PlayerEventType.END_STREAM) {
            // A pause, a stop or the stream's end (from the notification, the web player's own
            // controls or the app) keeps the position reached and leaves the item paused.
            val status = event.payload?.let { Json.parseToJsonElement(it).jsonObject["status"]?.jsonPrimitive?.content }
            playbackController.setProgress(playerHost.webController.currentTime, true, status == "play")
        }
    }

    /** When the last position was written to the progress store, in ms. */
    private var savedAt = 0L

    /**
     * The position that the web player reached (its stream time event's currentTime, in seconds)
     * goes to the progress store with the player's playing state; it is written to the database at
     * most once a second, so a resumed item starts at most a second before where it was left.
     */
    private fun onStreamTime(payload: String?) {
        val position = payload?.let {
            Json.parseToJsonElement(it).jsonObject["currentTime"]?.jsonPrimitive?.doubleOrNull
        } ?: return
        val now = System.currentTimeMillis()
        val save = now - savedAt >= 1000
        if (save) savedAt = now
        playbackController.setProgress(position, save, playerHost.webController.stateHolder.isPlaying.value)
    }

    override fun onPlaylistItemSelected(item: PlaylistItem) {
        // An item of the playlist that the app's player holds becomes its current item, which the
        // player then plays at its saved position (the tabs show it playing).
        val playlist = (playbackController.playerState.value as? PlayPlaylist)?.playlist
        val picked = playlist?.firstOrNull { (it as AudioProgressItem).id == item.id } as AudioProgressItem?
        if (playlist != null && picked != null) {
            playbackController.sendEvents(playlist, picked)
            return
        }
        // An id with no matching clip makes findClip return null, so nothing is played. A found
        // clip resumes at its saved position.
        playbackController.findClip(item.id)?.let {
            val playbackPosition = PlayerConfig(GenericConfig(true, it.progress.currentPosition.toDouble()))
            val trackingData = MediaMapper.toMediaCollection(it)
            playerHost.webController.setConfig(trackingData, playbackPosition)
        }
    }
}
