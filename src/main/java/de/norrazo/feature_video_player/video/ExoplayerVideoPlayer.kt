/*
 * Plays a video's streams either locally through an ExoPlayer or remotely through a Cast player,
 * and exposes state, duration, position and play status as LiveData behind the VideoPlayer API.
 * The player in use is chosen by the cast state callbacks. prepare builds a media source from the
 * first stream, rebinds every bound view and requests playback. The player event listener then
 * turns playback state changes into PlayerState values and tracking events. Assigning
 * currentPlayer re-registers that listener and restarts two heartbeat coroutines. The shared
 * shouldPlay flag is consulted by binding, audio focus and the state callbacks, and stop()
 * releases the local player so that a later play() or prepare() must build a new one.
 */
package de.norrazo.feature_video_player.video

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ExoPlaybackException as PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.common.collect.ImmutableList

import de.renvivex.logger.Logger
import de.norrazo.R
import de.norrazo.entities.story.H264Stream
import de.norrazo.entities.story.HLSStream
import de.norrazo.entities.story.VideoStream
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.video.VideoData
import de.norrazo.interactor.controller.AudioFocusController
import de.norrazo.interactor.controller.AudioFocusHandler
import de.norrazo.interactor.tracking.MediaTrackingUseCase
import de.norrazo.interactor.video.VideoPlayer

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The delegated scope runs on Dispatchers.Main, so the heartbeat coroutines may write LiveData
 * through value, which has to be called on the main thread.
 */
class ExoplayerVideoPlayer(
    private val context: Context,
    castService: CastService,
    private val trackingUseCase: MediaTrackingUseCase,
    private val audioFocusController: AudioFocusController
) : VideoPlayer(),
    CoroutineScope by CoroutineScope(Dispatchers.Main),
    SessionAvailabilityListener,
    CastStateListener {
    /**
     * Wall-clock time of the last timeline change, or of construction if none has happened yet;
     * trackingPosition uses it to place live positions.
     */
    private var basetime: Long = System.currentTimeMillis()
    /**
     * Local player; it is null after stop() until ensureInstance() builds a new one.
     */
    private var exoPlayer: ExoPlayer? = null
    private var selectedStream: VideoStream? = null
    /**
     * Playback intent, written only through setShouldPlay(); bindTo, the state callbacks and the
     * audio focus handler all read it.
     */
    private var shouldPlay: Boolean = false
    /**
     * One-shot flag set by an archive prepare(); the next onPlaybackStateChanged that sees
     * shouldPlay consumes it.
     */
    private var shouldSeekToStart: Boolean = false
    private var heartbeatJob: Job? = null
    private var pianoHeartbeatJob: Job? = null
    /**
     * Holds every target passed to bindTo, including unsupported ones, because the add happens in
     * finally before the type check; prepare() rebinds them all.
     */
    private val boundViews = mutableSetOf<Any>()
    private val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
    /**
     * Null when either the CastContext or the CastPlayer cannot be created; a CONNECTED state then
     * switches to null, which the currentPlayer setter turns into the local player.
     */
    private val castPlayer: CastPlayer? = try {
        val castContext = try {
            CastContext.getSharedInstance(castService.context)
        } catch (e: Exception) {
            Logger.e("Could not create CastContext", e)
            null
        }
        castContext?.let { CastPlayer(it) }
    } catch (e: Exception) {
        Logger.e("Could not create CastPlayer", e)
        null
    }
    private var targetView: StyledPlayerView? = null
    private var currentPlayer: Player? = null
        set(value) {
            field = value

            // A null assignment never sticks. The setter substitutes the local player, and
            // ensureInstance() may re-enter this setter while building it. It then prepares again
            // when video data exists; without video data it returns before the listener and
            // heartbeat setup below.
            if (field == null) {
                isPlaying.postValue(false)
                field = ensureInstance()
                videoData?.also { prepare(it, false) } ?: return;
            }

            // The published type follows the class of the player actually assigned.
            when (currentPlayer) {
                is CastPlayer -> playerType.value = PlayerType.CHROMECAST
                is ExoPlayer -> playerType.value = PlayerType.DEFAULT
                else -> {}
            }

            // Removing before adding keeps a single registration when the same player passes
            // through the setter twice, as in the nested call from ensureInstance().
            currentPlayer?.removeListener(playerEventListener)
            currentPlayer?.addListener(playerEventListener)

            // Heartbeats are restarted for every assignment: every 1000 ms a VideoHeartbeat and
            // every 5000 ms a VideoHeartbeatPiano, each skipped when there is no tracking data.
            heartbeatJob?.cancel()
            heartbeatJob = if (currentPlayer != null) {
                launch(Dispatchers.Main) {
                    heartbeat(1000) {
                        trackingUseCase.trackMedia(
                            MediaTracking.VideoHeartbeat(
                                videoData?.videoTrackingData ?: return@heartbeat,
                                trackingPosition
                            )
                        )
                    }
                }
            } else null

            pianoHeartbeatJob?.cancel()
            pianoHeartbeatJob = if (currentPlayer != null) {
                launch(Dispatchers.Main) {
                    heartbeat(5_000) {
                        trackingUseCase.trackMedia(
                            MediaTracking.VideoHeartbeatPiano(
                                videoData?.videoTrackingData ?: return@heartbeat,
                                trackingPosition
                            )
                        )
                    }
                }
            } else null
        }

    /**
     * The JvmName renames keep these property getters from clashing on the JVM with the overridden
     * getPlayerState() and similar methods below.
     */
    @get:JvmName("playerStateData") val playerState: MutableLiveData<PlayerState> = MutableLiveData(PlayerState.INITIAL)
    @get:JvmName("playerTypeData") val playerType: MutableLiveData<PlayerType> = MutableLiveData(PlayerType.DEFAULT)
    @get:JvmName("mediaRouteButtonVisibleData") val mediaRouteButtonVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    @get:JvmName("durationData") val duration = MutableLiveData<Long>(0L)
    @get:JvmName("positionData") val position = MutableLiveData<Long>(0L)
    @get:JvmName("isPlayingData") val isPlaying: MutableLiveData<Boolean> = MutableLiveData(true)

    override fun getPlayerState() = playerState
    override fun getPlayerType(): LiveData<PlayerType> = playerType
    override fun getMediaRouteButtonVisible() = mediaRouteButtonVisible
    override fun getDuration() = duration
    override fun getPosition() = position
    override fun isPlaying() = isPlaying
    override fun getLiveEdgePosition() = liveEdgePosition

    /**
     * On Cast, Long.MAX_VALUE serves as the live start position in startCasting(); locally it is
     * C.TIME_UNSET.
     */
    @get:JvmName("liveEdgePositionValue") val liveEdgePosition: Long
        get() = if (currentPlayer is CastPlayer) Long.MAX_VALUE else C.TIME_UNSET

    // For live streams the position is relative to the time the timeline was last updated
    private val trackingPosition: Long
        get() = if (videoData?.isLive == true) (basetime - (duration.value
            ?: 0)) + (position.value
            ?: 0) else (position.value ?: 0)

    /**
     * The safe cast leaves targetView null for any non-StyledPlayerView target. The finally block
     * still records the target and then throws for it.
     */
    override fun bindTo(target: Any) {
        try {
            targetView = target as? StyledPlayerView
        } catch (e: Exception) {
            throw IllegalStateException("Unknown ViewType for Exoplayer: $target")
        } finally {
            boundViews.add(target)

            when (target) {
                is StyledPlayerView -> {
                    target.player = currentPlayer

                    // A hidden view gets a paused player, whatever shouldPlay says; a visible one
                    // follows shouldPlay.
                    if (targetView?.isShown == true) {
                        currentPlayer?.playWhenReady = shouldPlay
                    } else {
                        currentPlayer?.playWhenReady = false
                    }
                }
                else -> throw IllegalStateException("Unknown ViewType for Exoplayer: $target")
            }
        }
    }

    /**
     * Maps player callbacks onto LiveData and tracking; the callbacks with empty bodies ignore
     * their events.
     */
    private val playerEventListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // For an archive prepare, the first state change after playback is requested seeks to
            // 0 and skips its normal handling; the state caused by the seek is handled afterwards.
            if (shouldPlay && shouldSeekToStart) {
                seekTo(0)
                shouldSeekToStart = false
                return
            }

            when (playbackState) {
                Player.STATE_READY -> {
                    // Whenever exoPlayer exists, its duration is used, even while the Cast player
                    // is current.
                    duration.value = exoPlayer?.duration ?: currentPlayer?.duration
                    currentPlayer?.let { player ->
                        if (player !is CastPlayer) {
                            position.value = player.currentPosition
                        }
                        // READY with playWhenReady sends VideoPlay, only when both a stream and
                        // tracking data exist, and publishes PLAYING; READY without it sends
                        // VideoPause and publishes PAUSED.
                        if (player.playWhenReady) {
                            selectedStream?.let { stream ->
                                videoData?.videoTrackingData?.let { trackingData ->
                                    trackingUseCase.trackMedia(
                                        MediaTracking.VideoPlay(
                                            stream,
                                            trackingData,
                                            trackingPosition
                                        )
                                    )
                                }
                            }
                            playerState.value = PlayerState.PLAYING
                        } else {
                            videoData?.videoTrackingData?.let { trackingData ->
                                trackingUseCase.trackMedia(
                                    MediaTracking.VideoPause(
                                        trackingData,
                                        trackingPosition
                                    )
                                )
                            }
                            playerState.value = PlayerState.PAUSED
                        }
                        isPlaying.value = player.playWhenReady
                    }
                }

                Player.STATE_BUFFERING -> {
                    // Buffering is tracked only while playback is wanted, but the BUFFERING state
                    // is published either way.
                    if (shouldPlay) {
                        videoData?.videoTrackingData?.let { trackingData ->
                            trackingUseCase.trackMedia(
                                MediaTracking.VideoBuffering(
                                    trackingData,
                                    trackingPosition
                                )
                            )
                        }
                    }
                    isPlaying.value = false
                    playerState.value = PlayerState.BUFFERING
                }

                Player.STATE_ENDED -> {
                    // stop() sends VideoStop and releases the local player before FINISHED is
                    // published.
                    stop()
                    isPlaying.value = false
                    playerState.value = PlayerState.FINISHED
                }

                else -> {
                    // IDLE, and any other state, only clears isPlaying.
                    isPlaying.value = false
                }
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // Outside READY, the change is left to onPlaybackStateChanged, which reports play or
            // pause once READY is reached, so one transition is not tracked twice.
            if (currentPlayer?.playbackState != Player.STATE_READY) {
                return
            }

            if (playWhenReady) {
                selectedStream?.let { stream ->
                    videoData?.videoTrackingData?.let { trackingData ->
                        trackingUseCase.trackMedia(
                            MediaTracking.VideoPlay(
                                stream,
                                trackingData,
                                trackingPosition
                            )
                        )
                    }
                }
                playerState.value = PlayerState.PLAYING
            } else {
                videoData?.videoTrackingData?.let { trackingData ->
                    trackingUseCase.trackMedia(
                        MediaTracking.VideoPause(trackingData, trackingPosition)
                    )
                }
                playerState.value = PlayerState.PAUSED
            }
            isPlaying.value = playWhenReady
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onPlayerError(error: PlaybackException) {
            // Errors are only tracked; recovery happens through play() or the audio focus handler,
            // which call prepare() while playerError is set.
            trackingUseCase.trackMedia(
                MediaTracking.VideoError(
                    videoData?.videoTrackingData ?: return,
                    trackingPosition
                )
            )
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

        override fun onPositionDiscontinuity(reason: Int) {}

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

        override fun onSeekProcessed() {}

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // Example for a live stream: with duration 60000 and position 55000, trackingPosition
            // is basetime - 60000 + 55000, that is, 5000 ms before this moment.
            basetime = System.currentTimeMillis()
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onCues(cues: List<Cue>) {}

        override fun onMetadata(metadata: Metadata) {}

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        override fun onRenderedFirstFrame() {}

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onVolumeChanged(volume: Float) {}

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

        override fun onVideoSizeChanged(videoSize: VideoSize) {}

        override fun onSurfaceSizeChanged(width: Int, height: Int) {}

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    }

    /**
     * Builds the local player only when none exists. The load control is built with minimum buffer
     * 5000 ms, maximum 5000 ms, 1500 ms buffered before playback starts and 5000 ms after a
     * rebuffer, with time preferred over size thresholds.
     */
    private fun ensureInstance(): ExoPlayer {
        if (exoPlayer == null) {
            val exoLoadControl =
                DefaultLoadControl.Builder()
                    .setAllocator(DefaultAllocator(true, 16))
                    .setBufferDurationsMs(
                        5000,
                        5000,
                        1500,
                        5000
                    )
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build()
            val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
            val player = SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setLoadControl(exoLoadControl)
                .build()
            exoPlayer?.apply {
                release()
            }
            exoPlayer = player

            // Assigning runs the setter, which attaches the listener and heartbeats and makes the
            // local player current even if the Cast player was current.
            currentPlayer = player
        }
        // Non-null here, because the field either already existed or was assigned just above.
        return exoPlayer!!
    }

    override fun onCastSessionUnavailable() {
        // After stop(), exoPlayer is null, so this assigns null and the setter builds and prepares
        // a new local player.
        switchCurrentPlayerTo(exoPlayer)
    }

    override fun onCastSessionAvailable() {
        startCasting()
    }

    override fun onCastStateChanged(state: Int) {
        // The route button shows whenever any cast device is known; only NOT_CONNECTED and
        // CONNECTED change the player.
        this.mediaRouteButtonVisible.value = state != CastState.NO_DEVICES_AVAILABLE

        when (state) {
            CastState.NO_DEVICES_AVAILABLE -> {}
            CastState.NOT_CONNECTED -> switchCurrentPlayerTo(exoPlayer)
            CastState.CONNECTING -> {}
            CastState.CONNECTED -> switchCurrentPlayerTo(castPlayer)
        }
    }

    override fun pause() {
        setShouldPlay(false)
    }

    override fun play() {
        setShouldPlay(true)

        // Re-prepares when there is no player, or when the local player has been released by
        // stop(); without video data, only the playback intent is set. A local player in error
        // state is prepared again instead.
        if (currentPlayer == null || (currentPlayer is ExoPlayer && exoPlayer == null)) {
            prepare(videoData ?: return, false)
        } else if (exoPlayer?.playerError != null) {
            exoPlayer?.prepare()
        }
    }

    override fun prepare(videoData: VideoData, archive: Boolean) {
        // postValue allows a call off the main thread; the value lands asynchronously.
        playerState.postValue(PlayerState.INITIAL)

        super.prepare(videoData, archive)

        // With Chromecast active, the media is loaded onto the Cast player; otherwise only the
        // first stream is used.
        when (playerType.value) {
            PlayerType.CHROMECAST -> startCasting()
            else -> {
                val stream = videoData.streams.firstOrNull()
                // With no streams, no media source is set, but views are still rebound and
                // playback is requested.
                if (stream != null) {
                    ensureInstance().apply {
                        selectedStream = stream
                        val userAgent =
                            Util.getUserAgent(context, context.getString(R.string.app_name))
                        val dataSourceFactory =
                            DefaultDataSourceFactory(context, userAgent, bandwidthMeter)
                        // The URL range is read from the class property rather than the parameter.
                        // Example: url ".../master.m3u8" with archive, start 100 and end 200 gives
                        // ".../master-archive.m3u8?startTime=100&endTime=200".
                        val currentData = this@ExoplayerVideoPlayer.videoData
                        val url = if (currentData?.start != null && currentData.end != null) {
                            // Archived streams are served from a separate playlist
                            val videoUrl = if (archive) {
                                stream.url.replace(
                                    "master.m3u8",
                                    "master-archive.m3u8"
                                )
                            } else {
                                stream.url
                            }

                            Uri.parse(
                                "$videoUrl?startTime=${this@ExoplayerVideoPlayer.videoData?.start}&endTime=${this@ExoplayerVideoPlayer.videoData?.end}"
                            )
                        } else {
                            Uri.parse(stream.url)
                        }
                        // HLS streams get an HLS source and H264 streams a progressive one; any
                        // other stream type throws.
                        setMediaSource(
                            when (stream) {
                                is HLSStream -> HlsMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(MediaItem.fromUri(url))

                                is H264Stream -> ProgressiveMediaSource.Factory(
                                    dataSourceFactory,
                                    DefaultExtractorsFactory()
                                )
                                    .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                                    .createMediaSource(MediaItem.fromUri(url))

                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                        prepare()
                    }
                }
            }
        }

        // Rebinding attaches the possibly new player to each recorded view; bindTo throws for any
        // recorded non-StyledPlayerView.
        boundViews.forEach { view ->
            bindTo(view)
        }

        // Runs after binding, because bindTo applied the previous intent; this requests playback
        // and takes audio focus.
        setShouldPlay(true)

        if (archive && videoData.start != null) {
            // Set after playback is requested so that the next onPlaybackStateChanged performs the seek.
            shouldSeekToStart = true
        }
    }

    /**
     * Loops until cancelled, refreshing position from the current player after each delay and
     * beating only while isPlaying is true. Cancellation is rethrown; any other exception cancels
     * both heartbeat jobs.
     */
    private suspend fun heartbeat(delay: Long, beat: () -> Unit) = coroutineScope heartbeat@{
        if (!isActive) {
            return@heartbeat
        }

        try {
            while (true) {
                delay(delay)

                currentPlayer?.let {
                    position.value = it.currentPosition
                }

                if (isPlaying.value == true) {
                    beat.invoke()
                }

                // Throws CancellationException once the job is cancelled, which the catch below
                // rethrows.
                ensureActive()

                if (!isActive) {
                    return@heartbeat
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            heartbeatJob?.cancel()
            pianoHeartbeatJob?.cancel()
        }
    }

    override fun release() {
        // Stops and releases the local player, then resets the state and ends both heartbeats.
        stop()
        playerState.postValue(PlayerState.INITIAL)
        heartbeatJob?.cancel()
        pianoHeartbeatJob?.cancel()
    }

    override fun seekTo(i: Long) {
        currentPlayer?.seekTo(i)
    }

    private fun setShouldPlay(shouldPlay: Boolean) {
        this.shouldPlay = shouldPlay
        // Audio focus registration mirrors the intent, so the focus handler is only installed
        // while playback is wanted.
        if (shouldPlay) {
            audioFocusController.setFocusHandler(audioFocusHandler)
        } else {
            audioFocusController.removeFocusHandler(audioFocusHandler)
        }
        currentPlayer?.playWhenReady = shouldPlay
    }

    private fun startCasting() {
        // Uses the first stream, sent as M3U8 for HLS and MP4 otherwise; without a stream nothing
        // happens, not even the play request.
        val stream = videoData?.streams?.firstOrNull() ?: return
        val url = stream.url
        val mediaMetadata = MediaMetadata.Builder()
            .setTitle(context.getString(R.string.title_norrazo))
            .build()
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .setMimeType(if (stream is HLSStream) MimeTypes.APPLICATION_M3U8 else MimeTypes.VIDEO_MP4)
            .setMediaMetadata(mediaMetadata)
            .build()
        // Example: non-live at 42000 ms starts at 42000; live starts at liveEdgePosition, which is
        // Long.MAX_VALUE on Cast; non-live at 0 starts at 0.
        val startPosition = position.value ?: 0
        (currentPlayer as? CastPlayer)?.apply {
            val isLive = videoData?.isLive ?: false
            val playPosition =
                if (startPosition > 0 && !isLive) startPosition else if (isLive) liveEdgePosition else 0
            setMediaItems(ImmutableList.of(mediaItem), 0, playPosition)
            repeatMode = Player.REPEAT_MODE_OFF
        }

        setShouldPlay(true)
    }

    fun stop() {
        // The order matters: intent off, then VideoStop at the current position, then the player
        // is cleared. The local player is released even while casting, so ensureInstance() must
        // rebuild it.
        setShouldPlay(false)
        videoData?.videoTrackingData?.let { trackingData ->
            trackingUseCase.trackMedia(
                MediaTracking.VideoStop(trackingData, trackingPosition)
            )
        }
        currentPlayer?.stop()
        currentPlayer?.clearMediaItems()
        exoPlayer?.release()
        exoPlayer = null
        isPlaying.postValue(false)
    }

    private fun switchCurrentPlayerTo(player: Player?) {
        // Carries the position across the switch. Without a target view, it returns before
        // assigning, so the current player stays the same.
        if (currentPlayer == player) {
            return
        }
        val pos = currentPlayer?.currentPosition ?: 0
        currentPlayer?.playWhenReady = false
        unbindFrom(targetView ?: return)
        currentPlayer = player
        bindTo(targetView ?: return)
        currentPlayer?.seekTo(pos)
    }

    override fun unbindFrom(view: StyledPlayerView) {
        // Views that are not bound are ignored. Removing the last view pauses only a local player;
        // Cast playback continues.
        if (!boundViews.remove(view)) return

        view.player = null
        if (boundViews.isEmpty()) {
            when (currentPlayer) {
                is ExoPlayer -> currentPlayer?.playWhenReady = false
                else -> {}
            }
        }
    }

    /**
     * Registers for cast state and session changes; if the CastContext cannot be obtained, this is
     * logged and cast state changes are never received.
     */
    init {
        val castContext = try {
            CastContext.getSharedInstance(castService.context)
        } catch (e: Exception) {
            Logger.e("Could not create CastContext", e)
            null
        }
        castContext?.addCastStateListener(this)
        castPlayer?.setSessionAvailabilityListener(this)
    }

    /**
     * Acts only on the local player. Regaining focus while playback is not wanted keeps it paused
     * and re-prepares a player in error. Losing focus while playing clears the intent, which also
     * removes this handler.
     */
    private val audioFocusHandler = object : AudioFocusHandler() {
        override fun onFocusChanged(hasFocus: Boolean) {
            if (hasFocus && !shouldPlay) {
                exoPlayer?.playWhenReady = shouldPlay
                if (exoPlayer?.playerError != null) {
                    exoPlayer?.prepare()
                }
            }

            if (!hasFocus && shouldPlay) {
                setShouldPlay(false)
            }
        }
    }
}
