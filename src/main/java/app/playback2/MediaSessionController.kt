/*
 * Keeps the player's playback flags as state flows and turns them into the media session's
 * playback state, position, speed, active queue item and notification refreshes. updateSkipState
 * records which way the track index moved, so a queue that is not yet prepared can report a skip
 * instead of plain buffering. updateMediaSession checks the flags in a fixed order of priority and
 * pushes the result to host.mediaSession. The init block starts three coroutines on the host
 * lifecycle: one refreshes the session whenever a new media id arrives, and two pass the resume
 * flag and value to the host while it is resumed.
 */
package app.playback2

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import app.jsbridge.ExoPlayerElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MediaSessionController(val host: ExoPlayerElement) {
    /**
     * Set by updateSkipState. It is null when either the old or the new index is unknown, and
     * updateMediaSession reads it only when a queue exists but nothing is prepared.
     */
    private var skipState: PlaybackState2? = null
    /** The playlist's current index, from which the next index change tells the skip direction. */
    var trackIndex: Int? = null
        private set
    /**
     * When true, the next non-null media id is consumed without a session refresh, and the flag is
     * reset to false.
     */
    var ignoreTrackChange = false

    
    val enablePlayback = MutableStateFlow<Boolean?>(true)
    val isRemotePlayback = MutableStateFlow(false)
    var willHandleBackNav = false
    val isAudio = MutableStateFlow(false)
    val isFullscreen = MutableStateFlow(false)
    @JvmField
    val isPrepared = MutableStateFlow(false)
    val isError = MutableStateFlow(false)
    @JvmField
    val isPlaying = MutableStateFlow(false)

    /** The playing flag as the web player's playing-state update sets it. */
    fun setPlaying(playing: Boolean) {
        isPlaying.value = playing
    }

    val isEnded = MutableStateFlow(false)
    @JvmField
    val isBuffering = MutableStateFlow(false)
    val isMuted = MutableStateFlow(false)
    @JvmField
    val isLooping = MutableStateFlow(false)
    val isShuffling = MutableStateFlow(false)
    val isRepeating = MutableStateFlow(false)


    val positionSeconds = MutableStateFlow(0.0)
    @JvmField
    val durationSeconds = MutableStateFlow(0.0)
    
    val currentMediaId = MutableStateFlow<String?>(null)
    val currentTitle = MutableStateFlow<String?>(null)

    @JvmField
    val hasQueue = MutableStateFlow<Boolean>(false)
    val isLive = MutableStateFlow<Boolean>(false)
    
    @JvmField
    val mediaIdFlow = MutableStateFlow<String?>(null)

    val resumeFlag = MutableStateFlow(false)
    val resumeValue = MutableStateFlow<Any?>(null)
    
    /**
     * Compares the new index with the stored one and then stores the new index, so the next call
     * compares against this one. For example, 3 to 4 gives SKIPPING_TO_NEXT, 3 to 2 gives
     * SKIPPING_TO_PREVIOUS, and 3 to 7 or 3 to 3 gives SKIPPING_TO_QUEUE_ITEM.
     */
    fun updateSkipState(newIndex: Int?) {
        val currentIndex = trackIndex
        val newState = if (currentIndex != null && newIndex != null) {
            if (newIndex == currentIndex + 1) { PlaybackState2.SKIPPING_TO_NEXT        }
            else if (newIndex == currentIndex - 1) { PlaybackState2.SKIPPING_TO_PREVIOUS }
            else { PlaybackState2.SKIPPING_TO_QUEUE_ITEM }

        } else { null }
        
        skipState = newState
        trackIndex = newIndex
    }
    
    /** The playlist's current index as the web player reports it. */
    fun setCurrentIndex(index: Int) = updateSkipState(index)

    fun updateMediaSession(force: Boolean = false) {
        // Error overrides everything else. When prepared, buffering overrides ended, and ended
        // overrides playing or paused. When unprepared, a queue reports the recorded skip state or
        // else BUFFERING, and no queue means NONE.
        val state = if (isError.value) PlaybackState2.ERROR
                    else if (isPrepared.value) {
                         if (!isBuffering.value) {
                              if (isEnded.value) PlaybackState2.STOPPED 
                              else { if (isPlaying.value) PlaybackState2.PLAYING
                                     else PlaybackState2.PAUSED }
                         } else PlaybackState2.BUFFERING
                    }
                    else if (hasQueue.value) skipState ?: PlaybackState2.BUFFERING
                    else PlaybackState2.NONE

        val mediaSession = host.mediaSession
        // Truncates to whole milliseconds, so 12.3456 s becomes 12345. The notification is redrawn
        // only when this value differs from the session's duration.
        val durationMs = (durationSeconds.value * 1000).toLong()
        if(durationMs != mediaSession.duration) {
            mediaSession.duration = durationMs
            mediaSession.updateNotification()
        }

        val playbackSession = host.mediaSession
        // if position is unknown, send -1 to allow notifications to know that
        val positionMs = if (isError.value || !isPrepared.value) -1L 
                         else { (positionSeconds.value * 1000).toLong() }
        val currentSpeed = host.currentMediaElement?.playbackSpeed ?: 1f

        val stateChanged = playbackSession.playbackState != state
        if (stateChanged) {
            playbackSession.playbackState = state
            Log.d("[ARDP]" + "[MediaSession]", "setState -> $state")
        }
        playbackSession.updatePlaybackState(false)
        val sessionCompat = playbackSession.mediaSession
        val builder = playbackSession.playbackStateBuilder
        // Any negative position, including the -1 used for an unknown position, is sent as -1.
        builder.setState(state.code, if (positionMs < 0L) -1L else positionMs, currentSpeed)

        // the active queue item is the index of the current media in the playlist items, followed by the extra items
        var activeItemId = -1L
        val mediaId = playbackSession.player?.mc?.mediaId
        if (mediaId != null) {
            var queueIndex: Long? = null
            val playlist = playbackSession.player?.playlist
            if (playlist != null) {
                // A playlist with 5 items and the media at index 2 of moreOf gives queue id 7.
                // Media found in neither list keeps the id at -1.
                val index = playlist.items.indexOfFirst { it.id == mediaId }
                val position = if (index == -1) {
                    val extraIndex = playlist.moreOf.indexOfFirst { it.id == mediaId }
                    if (extraIndex != -1) playlist.items.size + extraIndex else null
                } else index
                if (position != null) queueIndex = position.toLong()
            }
            if (queueIndex != null) activeItemId = queueIndex
        }
        builder.setActiveQueueItemId(activeItemId)
        sessionCompat.setPlaybackState(builder.build())
        // The playback state is always pushed to the session. The notification is rebuilt only
        // when the state changed or force is set.
        if (!force && !stateChanged) return
        playbackSession.updateNotification()
    }
    init {

        host.lifecycle.coroutineScope.launch {
            // Null ids are skipped. The refresh is forced so the notification is rebuilt even when
            // the state is unchanged, and it runs only while the host has a current media element.
            mediaIdFlow.collectLatest { mediaId ->
                if(mediaId == null) return@collectLatest
                if(ignoreTrackChange) {
                    ignoreTrackChange = false
                    return@collectLatest
                }
                if (host.currentMediaElement != null) {
                    updateMediaSession(force = true)
                }
            }
        }

        host.lifecycle.coroutineScope.launch {
            // Collection starts on each resume and is cancelled when the host leaves the resumed
            // state. Because a StateFlow re-emits its current value, the host receives the latest
            // flag again after every resume.
            host.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                resumeFlag.collect {
                    host.applyResumeFlag(it)
                }
            }
        }
        
        host.lifecycle.coroutineScope.launch {
            host.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                resumeValue.collect {
                    host.applyResumeValue(it)
                }
            }
        }        

    }
}
