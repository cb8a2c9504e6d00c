/*
 * Plays a story's video through ExoPlayer, choosing a stream from the user's video-quality setting
 * and loading it through a cache-backed data source, then feeding state and progress to the
 * StoryPlayer base class. internalPrepare picks a stream and prepareStream builds a player for it.
 * setExoPlayer swaps that player in, releasing the previous one, attaching both listeners and
 * starting a position poll. shouldPlay and expectedPosition hold the caller's play and seek
 * requests until a player exists and reports READY, when the listener applies them. After the
 * first playback error the player is rebuilt from the fallback stream, and Factory hands every
 * player the same SimpleCache from the provider's map.
 */
package de.norrazo.feature_start_page.player

import android.content.Context
import android.net.Uri
import android.view.TextureView
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.video.VideoSize
import de.renvivex.logger.Logger
import de.norrazo.entities.settings.VideoQuality
import de.norrazo.entities.story.H264Stream
import de.norrazo.entities.story.HLSStream
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.VideoStream
import de.norrazo.interactor.AutoPlayUseCase
import de.norrazo.interactor.storyplayer.StoryPlayer
import de.norrazo.interactor.storyplayer.StorySoundUseCase
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Coroutines launched from this scope run on the main dispatcher, so every playWhenReady write and
 * the position poll run on the main thread.
 */
class ExoStoryPlayer(
    story: Story,
    val context: Context,
    private val simpleCache: SimpleCache,
    trackingUseCase: StoryTrackingUseCase,
    storySoundUseCase: StorySoundUseCase,
    autoPlayUseCase: AutoPlayUseCase
) : StoryPlayer(story, trackingUseCase, storySoundUseCase, autoPlayUseCase), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    override val hasVideoView: Boolean
        get() = true

    /**
     * Gives -1 while no player is attached; otherwise it passes on whatever duration the player
     * currently reports.
     */
    override val totalLength: Long
        get() = exoPlayer?.duration ?: -1

    /**
     * Written by setExoPlayer and read by the polling coroutine and by both listeners.
     */
    @Volatile
    private var exoPlayer: ExoPlayer? = null
    /**
     * Seek target in milliseconds, stored while no player exists and applied at the next READY
     * state. Zero means no pending seek, so it is reset to 0 once applied.
     */
    private var expectedPosition: Long = 0

    private var progressJob: Job? = null

    /**
     * Desired playWhenReady value, kept so that a player attached or reaching READY later still
     * picks up the last play or pause request.
     */
    private var shouldPlay = false

    /**
     * Read only inside prepareStream, so a view set after preparing is not attached to the current
     * player.
     */
    var view: WeakReference<TextureView>? = null

    @Synchronized
    fun changeHasSound(hasSound: Boolean) {
        exoPlayer?.volume = if (hasSound) 1f else 0f
    }

    override fun pause() {
        // Stops observing the sound setting while paused; the READY handler and internalPlay read
        // it again, so a change made during the pause is still applied.
        shouldPlay = false
        launch(Dispatchers.Main) {
            exoPlayer?.playWhenReady = shouldPlay
        }
        storySoundUseCase.hasSound.removeObserver(hasSoundObserver)
    }

    override fun internalPlay() {
        shouldPlay = true
        launch(Dispatchers.Main) {
            exoPlayer?.playWhenReady = shouldPlay
        }
        storySoundUseCase.hasSound.observeForever(hasSoundObserver)
    }

    override fun internalPrepare() {
        // A null setting counts as AUTO. Example: the setting is MEDIUM and the story has only an
        // HLS stream, so no NORMAL H264Stream matches and getFallbackStream returns that HLS
        // stream. With no streams at all the method returns without preparing anything.
        val stream: VideoStream = when (autoPlayUseCase.settingsUseCase.videoQuality.value) {
            null, VideoQuality.AUTO -> story.videoStreams.filterIsInstance<HLSStream>()
                .firstOrNull()
            VideoQuality.MEDIUM -> story.videoStreams.filterIsInstance<H264Stream>()
                .firstOrNull { it.quality == H264Stream.Quality.NORMAL }
            VideoQuality.LOW -> story.videoStreams.filterIsInstance<H264Stream>()
                .firstOrNull { it.quality == H264Stream.Quality.LOW }
            VideoQuality.HIGH -> story.videoStreams.filterIsInstance<H264Stream>()
                .firstOrNull { it.quality == H264Stream.Quality.HIGH }
        } ?: getFallbackStream() ?: return
        prepareStream(stream)
    }

    fun prepareStream(stream: VideoStream) {
        // A new player is built on every call and never reused; the old one is released inside
        // setExoPlayer.
        val exo = SimpleExoPlayer.Builder(context).build()

        val dsf = CacheDataSourceFactory(context, simpleCache)
        // This when has no else branch, so H264Stream and HLSStream must be the only VideoStream
        // subtypes known to the compiler.
        val mediaSourceFactory: MediaSourceFactory = when (stream) {
            is H264Stream -> ProgressiveMediaSource.Factory(dsf)
            is HLSStream -> HlsMediaSource.Factory(dsf)
        }
        val mediaSource = mediaSourceFactory
            .createMediaSource(MediaItem.Builder().setUri(Uri.parse(stream.url)).build())
        exo.setMediaSource(mediaSource)

        // Loading begins here, before the player is attached through setExoPlayer, so listeners
        // are added after prepare has already started.
        exo.prepare()

        view?.get()?.let { view -> exo.setVideoTextureView(view) }

        setExoPlayer(exo)

        // A null sound setting counts as muted.
        changeHasSound(storySoundUseCase.hasSound.value ?: false)
    }

    /**
     * Releasing through setExoPlayer(null) also cancels the progress poll. Clearing hadError lets
     * the next prepare try the fallback again after an error; in onPlayerError the flag is set
     * only after this call, so that reset does not undo it.
     */
    override fun release() {
        setExoPlayer(null)
        expectedPosition = 0
        state = State.INITIAL
        errorHandler.hadError = false
        super.release()
    }

    /**
     * Progress is reported immediately in both branches, so the shown position moves even before a
     * player can seek.
     */
    override fun seekToPosition(progress: Long) {
        if (exoPlayer == null) {
            expectedPosition = progress
        } else {
            exoPlayer?.seekTo(progress)
        }
        updateProgress(progress)
    }

    fun setExoPlayer(exoPlayer: ExoPlayer?) {
        // Returning early keeps the player from releasing itself when the same instance is passed
        // again.
        if (this.exoPlayer == exoPlayer) {
            return
        }

        // Listeners are removed before release so that the discarded player cannot change state or
        // trigger a fallback.
        this.exoPlayer?.removeListener(exoPlayerListener)
        this.exoPlayer?.removeListener(exoVideoListener)
        this.exoPlayer?.release()

        exoPlayer?.addListener(exoPlayerListener)
        exoPlayer?.addListener(exoVideoListener)

        this.exoPlayer = exoPlayer

        // Polls the playback position while a player is attached
        val newProgressJob = if (this.exoPlayer == null) {
            null
        } else {
            launch(Dispatchers.Main) {
                while (isActive) {
                    this@ExoStoryPlayer.exoPlayer?.let {
                        val progress = it.currentPosition
                        // Only positive positions are reported, so the 0 a fresh player returns
                        // does not overwrite a progress value set by seekToPosition.
                        if (progress > 0) {
                            updateProgress(progress)
                        }
                    }
                    // At a 10 ms delay the poll runs about 100 times per second for as long as a
                    // player is attached.
                    delay(10)
                }
            }
        }
        // The previous poll is cancelled only after the new one exists; with a null player, this
        // leaves no poll running.
        progressJob?.cancel()
        progressJob = newProgressJob

        // Reapplies the stored play request to the new player; when the player is null the launch
        // does nothing.
        launch(Dispatchers.Main) {
            this@ExoStoryPlayer.exoPlayer?.playWhenReady = shouldPlay
        }
    }

    /**
     * Every callback here is empty; it is added and removed together with exoPlayerListener.
     */
    private val exoVideoListener = object : Player.Listener {
        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

        override fun onCues(cues: MutableList<Cue>) {}
        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

        override fun onEvents(player: Player, events: Player.Events) {}

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
        override fun onMetadata(metadata: Metadata) {}

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

        override fun onPlaybackStateChanged(playbackState: Int) {}

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        override fun onPlayerError(error: ExoPlaybackException) {}


        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onPositionDiscontinuity(reason: Int) {}

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

        override fun onRenderedFirstFrame() {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onSeekProcessed() {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        override fun onSurfaceSizeChanged(width: Int, height: Int) {}

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}



        override fun onVideoSizeChanged(videoSize: VideoSize) {}

        override fun onVolumeChanged(volume: Float) {}
    }

    /**
     * Falls back to the other stream kind: H264 when the setting is AUTO or null, HLS otherwise,
     * and then to the first stream of any kind. Example: LOW with no HLS stream yields the first
     * listed stream, whatever its quality. It returns null only when the story has no streams.
     */
    fun getFallbackStream(): VideoStream? {
        return when (autoPlayUseCase.settingsUseCase.videoQuality.value) {
            null, VideoQuality.AUTO -> story.videoStreams
                .firstOrNull { it is H264Stream }
            else -> story.videoStreams.firstOrNull { it is HLSStream }
        } ?: story.videoStreams.firstOrNull()
    }

    /**
     * One shared observer instance, so pause can remove exactly what internalPlay registered.
     */
    private val hasSoundObserver = Observer<Boolean> { changeHasSound(it) }

    /**
     * Remembers whether a playback error already triggered a fallback; only release and
     * onPlayerError change it.
     */
    private val errorHandler = ErrorHandler()
    inner class ErrorHandler {
        var hadError: Boolean = false
    }

    private val exoPlayerListener = object : Player.Listener {

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
        override fun onCues(cues: MutableList<Cue>) {}
        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

        override fun onEvents(player: Player, events: Player.Events) {}

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
        override fun onMetadata(metadata: Metadata) {}
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        override fun onPlaybackStateChanged(playbackState: Int) {}

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        // On the first error the failed player is released and the fallback stream is prepared
        // with hadError set. On a later error the failed player is not released; only the base
        // class's wasInternalPrepareCalled flag is cleared.
        override fun onPlayerError(error: ExoPlaybackException) {
            Logger.e("Error while playing story", error)

            if (errorHandler.hadError) {
                wasInternalPrepareCalled.set(false)
            } else {
                release()
                errorHandler.hadError = true
                getFallbackStream()?.let { prepareStream(it) }
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Example: STATE_READY with playWhenReady false maps to PAUSED; STATE_IDLE falls to
            // INITIAL.
            state = (
                when (playbackState) {
                    Player.STATE_BUFFERING -> State.BUFFERING
                    Player.STATE_READY -> if (playWhenReady) State.PLAYING else State.PAUSED
                    Player.STATE_ENDED -> State.COMPLETED
                    else -> State.INITIAL
                }
            )
            // READY can be reached several times, for example after buffering, but the pending
            // seek runs only once because expectedPosition is reset right after it.
            if (playbackState == Player.STATE_READY) {
                changeHasSound(storySoundUseCase.hasSound.value ?: false)

                if (expectedPosition > 0) {
                    exoPlayer?.seekTo(expectedPosition)
                }
                expectedPosition = 0

                exoPlayer?.playWhenReady = shouldPlay
            }
        }

        override fun onPositionDiscontinuity(reason: Int) {}
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }
        override fun onRenderedFirstFrame() {}

        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun onSeekProcessed() {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
        override fun onSurfaceSizeChanged(width: Int, height: Int) {}
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
        override fun onVideoSizeChanged(videoSize: VideoSize) {}
        override fun onVolumeChanged(volume: Float) {}
    }

    /**
     * Factory implementation for the [ExoStoryPlayer], implements [StoryPlayer.Factory]
     */
    class Factory(
        private val context: Context,
        private val cacheProvider: SimpleCacheProvider,
        private val trackingUseCase: StoryTrackingUseCase,
        private val storySoundUseCase: StorySoundUseCase,
        private val autoPlayUseCase: AutoPlayUseCase
    ) :
        StoryPlayer.Factory {

        /**
         * The cache is created once per provider under the key and kept in its map. SimpleCache
         * allows only one instance per folder, so every player made here shares that instance.
         */
        override fun create(story: Story): ExoStoryPlayer {
            val id = "exoplayer"
            val cache: SimpleCache = cacheProvider.caches[id]
                ?: SimpleCache(
                    File(
                        cacheProvider.videoCache.cacheFolder,
                        id
                    ),
                    // Least recently used videos are evicted past 100 MB, so the cache stays bounded.
                    LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                    ExoDatabaseProvider(cacheProvider.context)
                ).also {
                    cacheProvider.caches[id] = it
                }
            // Each call returns a new player for the story, all backed by the same cache.
            return ExoStoryPlayer(
                story,
                context,
                cache,
                trackingUseCase,
                storySoundUseCase,
                autoPlayUseCase
            )
        }
    }
}
