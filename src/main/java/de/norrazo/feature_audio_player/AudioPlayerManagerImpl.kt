/*
 * Wraps one ExoPlayer behind the AudioPlayerManager interface. prepare builds or reuses the
 * player, loads a single media item and starts BackgroundAudioService with the track metadata and
 * notification actions; the other methods play, pause, seek or change speed on that player. One
 * shared listener turns ExoPlayer state changes into Callback events for every registered callback
 * and takes or drops audio focus through the AudioFocusController. When playback ends, it asks the
 * playlist manager whether another track follows. After release the player is null, so the control
 * methods do nothing until prepare runs again.
 */
package de.norrazo.feature_audio_player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.common.collect.ImmutableList

import de.norrazo.R
import de.norrazo.feature_audio_player.BackgroundAudioService.ActionWithIcon
import de.norrazo.interactor.audio_player.AudioPlayerManager
import de.norrazo.interactor.audio_player.AudioPlayerManagerInfo
import de.norrazo.interactor.audio_player.AudioPlayerPlaylistManager
import de.norrazo.interactor.controller.AudioFocusController
import de.norrazo.interactor.controller.AudioFocusHandler

class AudioPlayerManagerImpl(
    private val context: Context,
    private val audioFocusController: AudioFocusController,
    private val audioPlayerPlaylistManager: AudioPlayerPlaylistManager
) : AudioPlayerManager {
    /**
     * Null before the first prepare and after release; every use goes through a safe call, so
     * calls made in between have no effect.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Because this is a set, registering the same callback twice keeps one entry, and addCallback
     * then returns false.
     */
    private val callbacks: MutableSet<AudioPlayerManager.Callback> = mutableSetOf()

    override fun prepare(info: AudioPlayerManagerInfo) {
        // The player is reused across prepare calls, so the listener is attached again to a
        // reused player in case it was detached after the last track.
        if (player == null) {
            player = SimpleExoPlayer.Builder(context).build().apply {
                addListener(playerListener)
            }
        } else {
            player?.apply {
                removeListener(playerListener)
                addListener(playerListener)
            }
        }

        player?.apply {
            // This replaces whatever was loaded before with a one-item list, so the player never
            // holds more than one track at a time.
            setMediaItems(
                ImmutableList.of(
                    MediaItem.Builder().apply {
                        // A null mediaUrl still builds a MediaItem, with a null URI, rather than
                        // skipping the load.
                        setUri(info.mediaUrl?.let { mediaUrl -> Uri.parse(mediaUrl) })
                    }.build()
                )
            )
        }?.playWhenReady = info.playWhenReady

        // Loading starts here, and its progress reaches the manager only through playerListener.
        player?.prepare()

        // The service is started on every prepare call, with the metadata, source and action list
        // passed as intent extras under these keys.
        context.startService(
            Intent(context, BackgroundAudioService::class.java).apply {
                putExtra("extra.audio.meta.data", info.audioMetaData)
                putExtra("extra.source", BackgroundAudioService.Source.PODCAST)
                putParcelableArrayListExtra(
                    "extra.actions",
                    arrayListOf(
                        ActionWithIcon(PlaybackStateCompat.ACTION_PLAY, R.drawable.ic_play),
                        ActionWithIcon(PlaybackStateCompat.ACTION_PAUSE, R.drawable.ic_pause),
                        if (info.isPlaylist) {
                            ActionWithIcon(
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS,
                                R.drawable.ic_audio_player_previous
                            )
                        } else {
                            ActionWithIcon(
                                PlaybackStateCompat.ACTION_REWIND,
                                R.drawable.ic_seek_back_15
                            )
                        },
                        if (info.isPlaylist) {
                            ActionWithIcon(
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT,
                                R.drawable.ic_audio_player_next
                            )
                        } else {
                            ActionWithIcon(
                                PlaybackStateCompat.ACTION_FAST_FORWARD,
                                R.drawable.ic_seek_forward_30
                            )
                        }
                    )
                )
                putExtra("extra.close.icon", R.drawable.ic_close)
            }
        )
    }

    /**
     * Falls back to 0 without a player, so seekBySeconds before prepare computes from zero.
     */
    override val currentPosition: Long
        get() = player?.currentPosition ?: 0L


    override fun play() {
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    /**
     * Callbacks hear onPlaybackEnded before the player stops, and only while a player exists, so a
     * second release notifies no one.
     */
    override fun release() {
        player?.apply {
            callbacks.forEach { it.onPlaybackEnded() }
            stop()
            clearMediaItems()
            release()
        }

        // Cleared so that the next prepare builds a fresh player instead of reusing the released
        // one.
        player = null
    }

    override fun addCallback(callback: AudioPlayerManager.Callback): Boolean =
        callbacks.add(callback)

    override fun removeCallback(callback: AudioPlayerManager.Callback): Boolean =
        callbacks.remove(callback)

    override fun seekBySeconds(seconds: Long) {
        // Seconds become milliseconds added to the current position. At 10 000 ms,
        // seekBySeconds(-15) asks for -5 000 ms, which normalizePosition clamps to 0.
        player?.seekTo(normalizePosition(position = currentPosition + seconds * 1000L))
    }

    override fun seekTo(position: Long) {
        player?.seekTo(normalizePosition(position = position))
    }

    override fun adaptSpeed(rate: Float) {
        player?.apply {
            // Only the speed changes; the pitch is carried over from the current parameters.
            playbackParameters = PlaybackParameters(rate, playbackParameters.pitch)
        }
    }

    override fun togglePlayPause() {
        if (player?.isPlaying == true) pause() else play()
    }

    /**
     * Clamps a millisecond position to between 0 and duration - 1. With a duration of 60 000, 70
     * 000 becomes 59 999 and -200 becomes 0; without a player the result is 0.
     */
    fun normalizePosition(position: Long): Long =
        player?.run {
            when {
                position < 0L -> 0L
                position >= duration -> duration - 1
                else -> position
            }
        } ?: 0L

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE ->
                    callbacks.forEach {
                        it.onPlayingStateChanged(AudioPlayerManager.Callback.PlayState.Stopped)
                        audioFocusController.removeFocusHandler(audioFocusHandler)
                    }
                Player.STATE_BUFFERING ->
                    callbacks.forEach {
                        it.onPlayingStateChanged(AudioPlayerManager.Callback.PlayState.Buffering)
                    }
                // Ready covers both loaded-and-playing and loaded-and-held. playWhenReady decides
                // whether focus is taken and whether callbacks see Playing or Stopped, and the
                // duration is reported alongside.
                Player.STATE_READY ->
                    player?.apply {
                        if (playWhenReady) {
                            audioFocusController.setFocusHandler(audioFocusHandler)
                        } else {
                            audioFocusController.removeFocusHandler(audioFocusHandler)
                        }

                        callbacks.forEach {
                            it.onDurationChanged(duration)
                            it.onPlayingStateChanged(
                                when (playWhenReady) {
                                    true -> AudioPlayerManager.Callback.PlayState.Playing
                                    false -> AudioPlayerManager.Callback.PlayState.Stopped
                                }
                            )
                        }
                    }
                Player.STATE_ENDED -> this@AudioPlayerManagerImpl.player?.apply {
                    // A null hasNext, before any playlist start or after clear, counts as the last
                    // track, the same as false.
                    val isLastTrack = audioPlayerPlaylistManager.hasNext.value != true

                    callbacks.forEach {
                        // Every callback hears that the track ended. Only on the last track does
                        // it also get Stopped, and only then is focus removed.
                        it.onPlaybackEnded()

                        if (isLastTrack) {
                            it.onPlayingStateChanged(AudioPlayerManager.Callback.PlayState.Stopped)
                            audioFocusController.removeFocusHandler(audioFocusHandler)
                        }
                    }

                    // The listener stays detached from this player after the last track. Later
                    // state changes reach no callbacks until the next prepare.
                    if (isLastTrack) {
                        // remove listener
                        removeListener(playerListener)
                    }
                }
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // Changes made while not ready are ignored. The STATE_READY branch reports the play
            // state once loading finishes.
            if (player?.playbackState != Player.STATE_READY) return

            callbacks.forEach {
                if (playWhenReady) {
                    audioFocusController.setFocusHandler(audioFocusHandler)
                    it.onPlayingStateChanged(AudioPlayerManager.Callback.PlayState.Playing)
                } else {
                    audioFocusController.removeFocusHandler(audioFocusHandler)
                    // A pause while ready reports Paused. This differs from the Stopped sent when
                    // readiness arrives with playWhenReady already false.
                    it.onPlayingStateChanged(AudioPlayerManager.Callback.PlayState.Paused)
                }
            }
        }
    }

    /**
     * Losing focus calls pause, which clears playWhenReady. onPlayWhenReadyChanged then reports
     * Paused and removes this handler. Regaining focus does nothing, so playback does not resume
     * by itself.
     */
    private val audioFocusHandler = object : AudioFocusHandler() {
        override fun onFocusChanged(newFocus: Boolean) {
            if (!newFocus) pause()
        }
    }

}
