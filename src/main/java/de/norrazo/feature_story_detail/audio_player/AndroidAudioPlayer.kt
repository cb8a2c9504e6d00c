/*
 * Plays one audio URL with a SimpleExoPlayer and publishes its state and progress as LiveData.
 * loadMedia sets PREPARING and prepares the player. After that, the listener maps ExoPlayer's
 * playback state and playWhenReady flag to BUFFERING, READY, PLAYING or COMPLETED, and an error to
 * ERROR. pause sets PAUSED itself. getCurrentTimeFlow polls the position once a second and updates
 * progressInPerc as a side effect. Both LiveData values are set with setValue, so these calls and
 * the flow's collection must run on the main thread.
 */
package de.norrazo.feature_story_detail.audio_player

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import de.norrazo.interactor.controller.AudioPlayer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Plays one story audio through ExoPlayer and reports its state; the controller makes one per
 * asset, on the main thread, and releases it when playback ends or fails.
 */
internal class AndroidAudioPlayer(
    context: Context,
    val configuration: AudioPlayer.Configuration
) : AudioPlayer {

    private val player = SimpleExoPlayer.Builder(context).build()

    override val state = MutableLiveData(AudioPlayer.State.INITIAL)

    override val progressInPerc = MutableLiveData(0)

    init {
        player.addListener(object : Player.Listener {
            // Both the state callback and the playWhenReady callback call updateState, so the
            // state is worked out again from both flags and READY is told apart from PLAYING.
            override fun onPlaybackStateChanged(playbackState: Int) = updateState()

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = updateState()

            override fun onPlayerError(error: ExoPlaybackException) {
                state.value = AudioPlayer.State.ERROR
            }
        })
    }

    private fun updateState() {
        // STATE_IDLE falls into the else branch and returns without writing anything, so an ERROR
        // or PREPARING value is not overwritten while the player is idle.
        state.value = when (player.playbackState) {
            Player.STATE_BUFFERING -> AudioPlayer.State.BUFFERING
            // Example: READY with playWhenReady true gives PLAYING, and READY with playWhenReady
            // false gives READY.
            Player.STATE_READY -> if (player.playWhenReady) AudioPlayer.State.PLAYING else AudioPlayer.State.READY
            Player.STATE_ENDED -> AudioPlayer.State.COMPLETED
            else -> return
        }
    }

    fun loadMedia(url: String) {
        state.value = AudioPlayer.State.PREPARING
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
    }

    override fun play() = player.play()

    override fun pause() {
        player.pause()
        // PAUSED comes only from this method; updateState never produces it.
        state.value = AudioPlayer.State.PAUSED
    }

    override fun release() = player.release()

    /**
     * The flow never completes on its own. It runs until the collector is cancelled, and delay is
     * where that cancellation takes effect.
     */
    override fun getCurrentTimeFlow(): Flow<Int> = flow {
        while (true) {
            val duration = player.duration
            // The percentage is position × 100 / duration. Example: 30 000 ms of 120 000 ms gives
            // 25. While the duration is not yet known, ExoPlayer reports a negative value, and
            // then the percentage is 0.
            progressInPerc.value = if (duration > 0) (player.currentPosition * 100 / duration).toInt() else 0
            emit(player.currentPosition.toInt())
            delay(1000)
        }
    }
}
