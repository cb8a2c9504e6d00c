/*
 * Adapts a Media3 ExoPlayer to the JsPlayerApi interface, so callers can load, play, pause, seek,
 * choose audio, video and text tracks and read positions and durations. Each command first checks
 * destroyed and a null player. It then runs at once on the player thread; otherwise the executor
 * takes the shared lock, posts the body to the handler and releases the lock when the body ends.
 * Reads take the same route but block the caller on a one-permit semaphore until the posted block
 * has stored its value, and fall back to a default. stop() keeps the media item and playhead in
 * fields, so a later play() can rebuild playback from them.
 */
package app.jsbridge

import android.media.AudioFormat
import android.media.Spatializer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.common.HttpRequests
import app.player2.MediaEvent
import app.player2.ThreadedPlayer
import app.jsbridge.JsPlayerApi as Player
import app.playback2.BasePlayerView
import app.jsbridge.PlaybackAnalytics
import app.jsbridge.PlayerEventListener as ExoPlayerListener
import app.jsbridge.CodecInfoListener as ExoAnalyticsListener
import app.jsbridge.PlayerEvent as VideoEvent
import app.jsbridge.DecoderListFilter as FilteringMediaCodecSelector
import app.jsbridge.UnixStartMediaSourceFactory as MediaSourceFactoryWrapper
import androidx.media3.exoplayer.DefaultRenderersFactory as CustomRenderersFactory
import app.playback2.PlayerEventListener2
import app.playback2.PlayerFactories
import app.playback2.PlayerNetworking
import de.norrazo.R
import java.util.concurrent.Semaphore
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Holds one ExoPlayer at a time in player, shown in playerView. It is created in init and replaced
 * by reset() or, after a release, by ensurePlayer(). host supplies the audio manager, media
 * session, options, video surface and analytics manager. The calls that reach the player go
 * through thread, which is passed to ThreadedPlayer together with returnTo.
 */
@OptIn(UnstableApi::class)
class ExoPlayerWrapper(
    private val host: ExoPlayerElement,
    @JvmField var playerView: PlayerView?,
    thread: Thread,
    returnTo: PlayerEventListener2?,
) : ThreadedPlayer(thread, returnTo), Player {

    /**
     * Filled by prepareSubtitle and attached to the next item that setMediaItem builds with the
     * default builder; setMediaItem empties it afterwards, so each configuration applies to one
     * media item only.
     */
    private val pendingSubtitles = ArrayList<MediaItem.SubtitleConfiguration>()
    /**
     * Image URLs keyed by index; setMediaItem shows the URL with the highest key as the media
     * session preview, so the insertion order does not matter.
     */
    private val images = mutableMapOf<Int, String>()

    /** Currently requested subtitle language and accessibility mode. */
    @JvmField var subtitleCompatibilityMode: String = ""
    /**
     * Holds the compatibilityMode argument of the last applied selectSubtitle call, while
     * subtitleCompatibilityMode holds its language; both must match a new request for that request
     * to be skipped.
     */
    private var subtitleRole: String = ""

    /** Last applied audio selection; used to skip redundant track selection updates. */
    private var selectedAudio = TrackSelection()

    /**
     * Both spatializer flags start false and stay false below API 32, which makes
     * isPlayingSpatializedAudio() report false there; on newer devices init seeds them and the
     * listener keeps them current.
     */
    private var spatializerAvailable = false
    private var spatializerEnabled = false
    /**
     * Kept so release() can unregister the exact listener instance it registered with the
     * spatializer.
     */
    private var spatializerListener: Spatializer.OnSpatializerStateChangedListener? = null

    /**
     * Written by attachPlayer; it is null after releasePlayer() and before the first
     * createPlayer() that finds a playerView.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * Invoked by ensurePlayer() once with the newly created player and then cleared, so a callback
     * fires for one replacement only.
     */
    var onReleased: ((ExoPlayer?) -> Unit)? = null
    /**
     * The last item passed to the player by setMediaItem; play() sets it again after stop(),
     * because player.stop() leaves the player without a prepared source.
     */
    private var mediaItem: MediaItem? = null
    /**
     * Reset to false whenever setMediaItem loads a new item.
     */
    @JvmField var subtitlesRequested = false

    /**
     * Stored so releasePlayer() can remove this listener from the player it was added to before
     * that player is released.
     */
    var playerListener: ExoPlayerListener? = null
    private var analyticsListener: ExoAnalyticsListener? = null
    private var playbackAnalytics: PlaybackAnalytics? = null
    /**
     * While true, reads of the position return stoppedPositionMs without asking the player,
     * pause() is ignored and seekTo() only moves the stored playhead.
     */
    @JvmField var stopped = false
    /**
     * Playhead in milliseconds kept across stop(); setMediaItem resets it to 0, and play()
     * restarts a non-live item from it.
     */
    private var stoppedPositionMs: Long = 0

    /**
     * Read by the player listener: a pause counts as the user's while playback or autoplay was
     * requested. Nothing in this wrapper sets them, so they stay false.
     */
    @JvmField var playbackRequested = false
    @JvmField var autoplayRequested = false

    /**
     * Run from onReleased once a new player replaced the released one: the element recorded the
     * playhead (C.TIME_UNSET when there was none) and, while playing, the wall-clock time. The
     * wrapper then counts as stopped at that playhead, so reads report it and play() restarts
     * there, and the web player is told to read the position again.
     */
    fun emitStop(playTime: Long, position: Long) {
        // position is in milliseconds; getCurrentPosition() divides it by 1000 while stopped is
        // true.
        Log.v("[ARDP][JSExoWrapper]", "stopped at $position ($playTime)")
        stopped = true
        // C.TIME_UNSET becomes 0, so a missing playhead reads as 0.0 seconds and play() restarts
        // from the beginning.
        stoppedPositionMs = if (position == C.TIME_UNSET) 0 else position
        dispatchEvent(MediaEvent.TIMEUPDATE, null, true)
    }

    init {
        Log.v("[ARDP][JSExoWrapper]", "init impl")
        // Set before the first player is built; setMediaItem clears it once an item is loaded, and
        // suppressEvents() sets it again.
        reconfiguring = true
        // Runs on the constructing thread; when playerView is null no player is created and every
        // command returns early until ensurePlayer() or reset() builds one.
        createPlayer()

        // capture spatializer state for isPlayingSpatializedAudio()
        if (Build.VERSION.SDK_INT >= 32) {
            val audioManager = host.audioManager
            if (audioManager != null) {
                // Initial values are read once here; after that only the listener below updates
                // them.
                spatializerAvailable = audioManager.spatializer.isAvailable
                spatializerEnabled = audioManager.spatializer.isEnabled
                val listener = object : Spatializer.OnSpatializerStateChangedListener {
                    override fun onSpatializerEnabledChanged(spatializer: Spatializer, enabled: Boolean) {
                        spatializerEnabled = enabled
                    }

                    override fun onSpatializerAvailableChanged(spatializer: Spatializer, available: Boolean) {
                        spatializerAvailable = available
                    }
                }
                // Callbacks run on the main executor of the host context, so the two flags can
                // change on the main thread while other threads read them.
                audioManager.spatializer.addOnSpatializerStateChangedListener(
                    host.context.mainExecutor, listener)
                spatializerListener = listener
            }
        }
    }

    /**
     * A reusable Timeline.Window that getWindow() fills in place, so the timeline lookups do not
     * create a new window object on each read. It is created on first use.
     */
    private val window by lazy { Timeline.Window() }

    /**
     * Live target offset of the current media item, or 0 if none is configured.
     */
    private fun mediaItemTargetOffsetMs(): Long {
        val player = player
        var result = 0L
        if (player != null && !destroyed) {
            fun offset(): Long {
                var offset = 0L
                if (player.isCurrentMediaItemLive) {
                    val item = player.currentMediaItem
                    val target = if (item != null) item.liveConfiguration.targetOffsetMs else C.TIME_UNSET
                    if (target != C.TIME_UNSET) {
                        offset = target
                    }
                }
                return offset
            }
            // On the player thread the value is read directly. This also holds when another read
            // calls this from inside its own posted block, which runs on that thread, so that
            // block does not wait on a second semaphore.
            if (Thread.currentThread() == thread) {
                result = offset()
            } else {
                var value: Long? = null
                // The single permit is taken immediately, so the second acquire() below blocks the
                // caller until the posted block releases it after storing the value.
                val done = Semaphore(1)
                done.acquire()
                executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            value = offset()
                        } finally {
                            done.release()
                            lock.release()
                        }
                    }
                }
                done.acquire()
                // value stays null when offset() threw, and the caller then gets the default 0.
                value?.let { result = it }
            }
        }
        return result
    }

    /**
     * Live target offset of the current media item, falling back to the live configuration
     * of the current timeline window; 0 if neither is set.
     */
    private fun liveTargetOffsetMs(): Long {
        val player = player
        var result = 0L
        if (player != null && !destroyed) {
            fun offset(): Long {
                var offset = 0L
                if (player.isCurrentMediaItemLive) {
                    val item = player.currentMediaItem
                    val target = if (item != null) item.liveConfiguration.targetOffsetMs else C.TIME_UNSET
                    if (target == C.TIME_UNSET) {
                        val index = player.currentMediaItemIndex
                        // The index and window-count checks keep getWindow() from being called on
                        // an empty timeline or with an unset index.
                        if (index >= 0 && player.currentTimeline.windowCount > 0) {
                            val fallback = player.currentTimeline
                                .getWindow(index, window, 0L).liveConfiguration?.targetOffsetMs
                            if (fallback != null && fallback != C.TIME_UNSET) {
                                offset = fallback
                            }
                        }
                    } else {
                        offset = target
                    }
                }
                return offset
            }
            if (Thread.currentThread() == thread) {
                result = offset()
            } else {
                var value: Long? = null
                val done = Semaphore(1)
                done.acquire()
                executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            value = offset()
                        } finally {
                            done.release()
                            lock.release()
                        }
                    }
                }
                done.acquire()
                value?.let { result = it }
            }
        }
        return result
    }

    /**
     * Unregisters the spatializer listener first, on the calling thread, and then frees the player
     * on the player thread. Once destroyed is set, only the listener is removed.
     */
    override fun release() {
        val listener = spatializerListener
        if (listener != null) {
            if (Build.VERSION.SDK_INT >= 32) {
                // Any exception from the platform call is swallowed; spatializerListener is
                // cleared below in every case, so a second release() does not try to unregister it
                // again.
                try {
                    host.audioManager?.spatializer?.removeOnSpatializerStateChangedListener(listener)
                } catch (e: Throwable) {
                    // the listener reference is dropped either way
                }
            }
            spatializerListener = null
        }
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
        } else if (Thread.currentThread() == thread) {
            releasePlayer()
        } else {
            // This path does not wait: release() returns before releasePlayer() has run on the
            // handler.
            executor.execute {
                lock.acquire()
                handler.post {
                    try {
                        releasePlayer()
                    } finally {
                        lock.release()
                    }
                }
            }
        }
    }

    /**
     * Guards the map with the shared lock rather than the player thread. When the lock is free,
     * the URL is stored at once on the caller's thread; otherwise an executor task stores it once
     * the lock can be taken. A repeated index overwrites the earlier URL.
     */
    override fun addImage(index: Int, url: String) {
        Log.v("[ARDP][JSExoWrapper]", "impl add image")
        // A local copy, so that both the fast path and the queued task use the same semaphore
        // instance.
        val lock = lock
        if (lock.tryAcquire()) {
            try {
                images[index] = url
            } finally {
                lock.release()
            }
            return
        }
        // The queued task runs the store on the executor thread and not via the handler; only the
        // lock orders it against other commands.
        executor.execute {
            lock.acquire()
            try {
                images[index] = url
            } finally {
                lock.release()
            }
        }
    }

    /**
     * Creates and attaches a new `ExoPlayer` instance. Must be called on the player thread.
     */
    private fun createPlayer() {
        val playerView = this.playerView ?: return
        val builder = ExoPlayer.Builder(playerView.context)

        if (PlayerFactories.renderersFactory != null) {
            TODO()
        }
        val renderersFactory = CustomRenderersFactory(playerView.context)
        // The filtering codec selector is installed only when blockedDecoders lists entries;
        // otherwise the renderers factory keeps its default selector.
        if (FilteringMediaCodecSelector.blockedDecoders.isNotEmpty()) {
            renderersFactory.setMediaCodecSelector(FilteringMediaCodecSelector())
        }
        builder.setRenderersFactory(renderersFactory)

        if (PlayerFactories.mediaSourceFactory != null) {
            TODO()
        }
        // An OkHttp client from PlayerNetworking is preferred. Without one, the default HTTP stack
        // is used, wrapped in DefaultDataSource.Factory, which keeps non-HTTP URIs such as local
        // files readable. Redirects between http and https are allowed on that path only.
        val client = PlayerNetworking.httpClient()
        val dataSourceFactory: DataSource.Factory
        if (client != null) {
            dataSourceFactory = OkHttpDataSource.Factory(client)
                .setUserAgent(PlayerNetworking.userAgent)
        } else {
            Log.w("[ARDP][ExoPlayerDefaultFactory]", "Creating source with default networking stack")
            val httpFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(PlayerNetworking.userAgent)
                .setAllowCrossProtocolRedirects(true)
            dataSourceFactory = DefaultDataSource.Factory(playerView.context, httpFactory)
        }
        // The default source factory is wrapped, so every media item goes through
        // UnixStartMediaSourceFactory before the default sources are created.
        builder.setMediaSourceFactory(
            MediaSourceFactoryWrapper(DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())))
        // WAKE_MODE_LOCAL holds a CPU wake lock during playback, so playback continues while the
        // screen is off.
        builder.setWakeMode(C.WAKE_MODE_LOCAL)

        // A loadControl from PlayerFactories replaces the defaults entirely. Otherwise the minimum
        // and maximum buffer are both 50000 ms, playback starts or resumes after 2000 ms of
        // buffered media, and the buffer is capped by a fixed byte target.
        val loadControl = PlayerFactories.loadControl ?: DefaultLoadControl.Builder()
            .setBufferDurationsMs(50000, 50000, 2000, 2000)
            .setTargetBufferBytes(144179200)
            .build()
        builder.setLoadControl(loadControl)

        val trackSelector = DefaultTrackSelector(playerView.context)
        // With exceed-video-constraints enabled, a size limit set by selectVideoTrack() that
        // matches no track still lets some video track play instead of none.
        trackSelector.setParameters(
            DefaultTrackSelector.Parameters.Builder()
                .setExceedVideoConstraintsIfNecessary(true)
                .build())
        builder.setTrackSelector(trackSelector)

        // Movie content type unless PlayerFactories supplies attributes; handleAudioFocus decides
        // whether the player itself requests and reacts to audio focus.
        val audioAttributes = PlayerFactories.audioAttributes
            ?: AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()
        builder.setAudioAttributes(audioAttributes, PlayerFactories.handleAudioFocus)

        val exoPlayer = builder.build()
        // The player is set on the view before the listeners are added, and attachPlayer() runs
        // last because it stores the player field and applies the host surface to the new
        // instance.
        playerView.player = exoPlayer
        playerView.visibility = View.VISIBLE
        val listener = ExoPlayerListener(exoPlayer, this)
        exoPlayer.addListener(listener)
        playerListener = listener
        val analytics = ExoAnalyticsListener(this)
        exoPlayer.addAnalyticsListener(analytics)
        analyticsListener = analytics
        attachPlayer(exoPlayer)
    }

    /**
     * Prepares the current item; this starts loading but does not start playback. When called off
     * the player thread it returns at once and the prepare happens later on the handler.
     */
    override fun load() {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        if (Thread.currentThread() == thread) {
            player.prepare()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    player.prepare()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Same lock scheme as addImage(): the map is cleared at once when the lock is free, otherwise
     * by an executor task once the lock can be taken.
     */
    override fun clearImages() {
        Log.v("[ARDP][JSExoWrapper]", "impl clear images")
        val lock = lock
        if (lock.tryAcquire()) {
            try {
                images.clear()
            } finally {
                lock.release()
            }
            return
        }
        executor.execute {
            lock.acquire()
            try {
                images.clear()
            } finally {
                lock.release()
            }
        }
    }

    /**
     * Drops both the minimum and maximum video size limits, so the track selector can again choose
     * any resolution; selectVideoTrack() calls this for non-positive sizes.
     */
    override fun clearVideoTrackSelection() {
        Log.v("[ARDP][JSExoWrapper][VIDEO]", "clear resolution preference")
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .setMinVideoSize(0, 0)
                .clearVideoSizeConstraints()
                .build()
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Turns text tracks off. The field holding the subtitle language is cleared first, so a later
     * selectSubtitle() with the earlier language is applied again instead of being skipped.
     */
    override fun clearSubtitle() {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            Log.v("[ARDP][JSExoWrapper][SUB]", "clear subtitle")
            subtitleCompatibilityMode = ""
            val params = player.trackSelectionParameters
            // When no text language is preferred and text tracks are already disabled, the
            // parameters stay unchanged and no new track selection is started.
            if (params.preferredTextLanguages.isEmpty() &&
                    params.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT)) {
                Log.v("[ARDP][JSExoWrapper][SUB]",
                    "-> selection already clear, skipping param update")
                return
            }
            // Clearing the preferred language and the text overrides together with disabling the
            // type means re-enabling text later does not bring back the old choice.
            player.trackSelectionParameters = params
                .buildUpon()
                .setPreferredTextLanguage(null)
                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                .build()
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Frees the player and drops everything tied to the current item: view reference, item,
     * pending subtitles, images, subtitle and audio choices and the stopped flag. It calls
     * releasePlayer() directly on the calling thread.
     */
    override fun destroyImpl(immediately: Boolean) {
        Log.v("[ARDP][JSExoWrapper]", "destroy impl")
        releasePlayer()
        playerView = null
        mediaItem = null
        pendingSubtitles.clear()
        images.clear()
        subtitleCompatibilityMode = ""
        selectedAudio = TrackSelection()
        stopped = false
    }

    @Throws(InterruptedException::class)
    override fun getBufferedPosition(): Double {
        val player = player
        var result = 0.0
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                result = player.bufferedPosition / 1000.0
            } else {
                var value: Double? = null
                val done = Semaphore(1)
                done.acquire()
                executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            value = player.bufferedPosition / 1000.0
                        } finally {
                            done.release()
                            lock.release()
                        }
                    }
                }
                done.acquire()
                value?.let { result = it }
            }
        }
        return result
    }

    override fun getControllerName(): String = "ExoPlayer"

    @Throws(InterruptedException::class)
    override fun getCurrentPosition(): Double {
        if (stopped) {
            return stoppedPositionMs.toDouble() / 1000
        }
        val player = player
        var result = -1.0
        if (player != null && !destroyed) {
            fun position(): Double {
                var position = -1.0
                if (host.options.relativeLivePosition.value) {
                    if (player.isCurrentMediaItemLive) {
                        // The player's live offset counts from the live edge. With duration
                        // 3600000, live offset 20000 and target 10000, the result is (3600000 -
                        // 10000) / 1000 = 3590.0, clamped at 0.
                        position = if (player.currentLiveOffset != C.TIME_UNSET) {
                            max(0.0, (player.duration -
                                (player.currentLiveOffset - liveTargetOffsetMs())).toDouble() / 1000)
                        } else {
                            (liveTargetOffsetMs() + player.currentPosition).toDouble() / 1000.0
                        }
                    }
                } else {
                    position = max(0.0, player.currentPosition.toDouble()) / 1000.0
                }
                return position
            }
            if (Thread.currentThread() == thread) {
                result = position()
            } else {
                var value: Double? = null
                val done = Semaphore(1)
                done.acquire()
                executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            value = position()
                        } finally {
                            done.release()
                            lock.release()
                        }
                    }
                }
                done.acquire()
                value?.let { result = it }
            }
        }
        return result
    }

    /**
     * Wall-clock time in seconds of the frame at the playhead of a live item, or -1.0 when the
     * item is not live, the timeline is empty or the live offset is unknown.
     */
    override fun getCurrentUnixTime(): Double {
        val player = player
        var result = -1.0
        if (player != null && !destroyed) {
            fun unixTime(): Double {
                var unixTime = -1.0
                if (player.isCurrentMediaItemLive) {
                    val index = player.currentMediaItemIndex
                    if (index >= 0 && player.currentTimeline.windowCount > 0) {
                        val current = player.currentTimeline.getWindow(index, window, 0L)
                        if (player.currentLiveOffset != C.TIME_UNSET) {
                            // Util.getNowUnixTimeMs corrects the device clock with the window's
                            // epoch offset; subtracting a live offset of 15000 ms gives a time 15
                            // seconds before now.
                            unixTime = (Util.getNowUnixTimeMs(current.elapsedRealtimeEpochOffsetMs) -
                                player.currentLiveOffset) / 1000.0
                        }
                    }
                }
                return unixTime
            }
            if (Thread.currentThread() == thread) {
                result = unixTime()
            } else {
                var value: Double? = null
                val done = Semaphore(1)
                done.acquire()
                executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            value = unixTime()
                        } finally {
                            done.release()
                            lock.release()
                        }
                    }
                }
                done.acquire()
                value?.let { result = it }
            }
        }
        return result
    }

    @Throws(InterruptedException::class)
    override fun getDuration(): Double {
        val player = player
        var result = -1.0
        if (player != null && !destroyed) {
            fun duration(): Double {
                return if (player.duration != C.TIME_UNSET) {
                    (if (player.isCurrentMediaItemLive) {
                        player.duration - mediaItemTargetOffsetMs()
                    } else {
                        player.duration
                    }) / 1000.0
                } else {
                    -1.0
                }
            }
            if (Thread.currentThread() == thread) {
                result = duration()
            } else {
                var value: Double? = null
                val done = Semaphore(1)
                done.acquire()
                executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            value = duration()
                        } finally {
                            done.release()
                            lock.release()
                        }
                    }
                }
                done.acquire()
                value?.let { result = it }
            }
        }
        return result
    }

    /**
     * Reports 1.0 when no player exists; otherwise returns the speed from the player's current
     * playback parameters.
     */
    override fun getPlaybackSpeed(): Float {
        val player = player
        var result = 1.0f
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                result = player.playbackParameters.speed
            } else {
                var value: Float? = null
                val done = Semaphore(1)
                done.acquire()
                executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            value = player.playbackParameters.speed
                        } finally {
                            done.release()
                            lock.release()
                        }
                    }
                }
                done.acquire()
                value?.let { result = it }
            }
        }
        return result
    }

    /**
     * Builds a new player if the previous one was released. onReleased then runs with the new
     * instance on the player thread, which lets the element record the old state through
     * emitStop(). Off that thread the caller blocks until creation has finished, so player is set
     * when this returns.
     */
    fun ensurePlayer() {
        if (player == null) {
            if (destroyed) {
                Log.v("[ARDP][Threading]", "run: destroyed ")
            } else if (Thread.currentThread() == thread) {
                createPlayer()
                onReleased?.invoke(player)
                onReleased = null
            } else {
                val done = Semaphore(1)
                done.acquire()
                executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            createPlayer()
                            onReleased?.invoke(player)
                            onReleased = null
                        } finally {
                            done.release()
                            lock.release()
                        }
                    }
                }
                done.acquire()
            }
        }

        Log.v("[ARDP][JSExoWrapper]", "returning form onStart with " + player)
    }

    /**
     * Detaches the player from the view and from this wrapper's listeners before releasing it,
     * then attachPlayer(null) clears player and drops the playback analytics. It does not switch
     * threads itself; callers run it on the player thread or from destroyImpl().
     */
    fun releasePlayer() {
        Log.v("[ARDP][JSExoWrapper]", "freeing player resources for " + player)
        playerView?.player = null
        val listener = playerListener
        if (listener != null) {
            player?.removeListener(listener)
        }
        playerListener = null
        val analytics = analyticsListener
        if (analytics != null) {
            player?.removeAnalyticsListener(analytics)
        }
        analyticsListener = null
        // The listeners above are removed through player before this release, because
        // attachPlayer(null) below sets that field to null.
        player?.release()
        attachPlayer(null)
    }

    @Throws(InterruptedException::class)
    override fun isPlaying(): Boolean {
        val player = player
        var result = false
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                result = player.isPlaying
            } else {
                var value: Boolean? = null
                val done = Semaphore(1)
                done.acquire()
                executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            value = player.isPlaying
                        } finally {
                            done.release()
                            lock.release()
                        }
                    }
                }
                done.acquire()
                value?.let { result = it }
            }
        }
        return result
    }

    /** Maps a Media3 PCM encoding to the platform encoding, or `null` if there is none. */
    private fun encodingFor(encoding: Int?): Int? = when (encoding) {
        C.ENCODING_PCM_8BIT -> AudioFormat.ENCODING_PCM_8BIT
        C.ENCODING_PCM_16BIT, C.ENCODING_PCM_16BIT_BIG_ENDIAN -> AudioFormat.ENCODING_PCM_16BIT
        C.ENCODING_PCM_24BIT, C.ENCODING_PCM_24BIT_BIG_ENDIAN -> AudioFormat.ENCODING_PCM_24BIT_PACKED
        C.ENCODING_PCM_32BIT, C.ENCODING_PCM_32BIT_BIG_ENDIAN -> AudioFormat.ENCODING_PCM_32BIT
        C.ENCODING_PCM_FLOAT -> AudioFormat.ENCODING_PCM_FLOAT
        else -> null
    }

    @Throws(InterruptedException::class)
    override fun isPlayingSpatializedAudio(): Boolean {
        var spatialized = false
        if (Build.VERSION.SDK_INT >= 32 && spatializerAvailable && spatializerEnabled) {
            val player = player
            var result = false
            if (player != null && !destroyed) {
                // only report spatialized audio if the current audio output can be spatialized
                fun canSpatialize(): Boolean {
                    return try {
                        // The channel count decides the channel mask; with no audio format the
                        // count is Format.NO_VALUE, and an invalid mask ends the check with false.
                        val channelMask = Util.getAudioTrackChannelConfig(
                            player.audioFormat?.channelCount ?: Format.NO_VALUE)
                        if (channelMask == AudioFormat.CHANNEL_INVALID) {
                            return false
                        }

                        val audioManager = host.audioManager ?: return false
                        val spatializer = audioManager.spatializer ?: return false

                        // The player's Media3 audio attributes are converted to the platform
                        // AudioAttributes that canBeSpatialized() takes.
                        val attributes = player.audioAttributes.audioAttributesV21.audioAttributes
                        val format = AudioFormat.Builder().setChannelMask(channelMask)
                        val encoding = encodingFor(player.audioFormat?.pcmEncoding)
                        if (encoding != null) {
                            format.setEncoding(encoding)
                        }
                        spatializer.canBeSpatialized(attributes, format.build())
                    } catch (t: Throwable) {
                        Log.e("[ARDP][JSExoWrapper]", "spatialization check failed", t)
                        false
                    }
                }
                if (Thread.currentThread() == thread) {
                    result = canSpatialize()
                } else {
                    var value: Boolean? = null
                    val done = Semaphore(1)
                    done.acquire()
                    executor.execute {
                        lock.acquire()
                        handler.post {
                            try {
                                value = canSpatialize()
                            } finally {
                                done.release()
                                lock.release()
                            }
                        }
                    }
                    done.acquire()
                    value?.let { result = it }
                }
            }
            if (result) {
                spatialized = true
            }
        }
        return spatialized
    }

    /**
     * Attaches a new player instance (may be `null`). Analytics of a previously attached player
     * are detached; otherwise, analytics are created for the new player if any handlers are
     * registered. If a new player is attached and the current video surface is available, it is
     * assigned to the new player instance as well.
     */
    private fun attachPlayer(newPlayer: ExoPlayer?) {
        val analytics = playbackAnalytics
        if ((newPlayer == null || newPlayer != player) && analytics != null) {
            analytics.listeners.clear()
            for (handler in analytics.handlers) {
                if (handler != null) {
                    TODO()
                }
            }
            playbackAnalytics = null
        } else if (newPlayer != null) {
            val manager = host.playbackAnalyticsManager
            // Null handlers are removed from the manager's list in place, so the isNotEmpty check
            // counts only real handlers.
            manager.handlers = manager.handlers.filterNotNull()
            playbackAnalytics = if (manager.handlers.isNotEmpty()) {
                PlaybackAnalytics(
                    newPlayer,
                    manager.handlers
                )
            } else {
                null
            }
        }

        // player is assigned only after the analytics decision, because the comparison above needs
        // the old instance.
        player = newPlayer
        // A surface the host already holds is applied to the new player at once, so a replacement
        // player draws to the existing surface.
        if (newPlayer != null && host.currentVideoSurface != null) {
            updateVideoSurface()
        }
    }

    /**
     * Applies the host's current surface to the player, or clears it when the host has none. It
     * does nothing when the player does not offer COMMAND_SET_VIDEO_SURFACE.
     */
    internal fun updateVideoSurface() {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            if (player.isCommandAvailable(androidx.media3.common.Player.COMMAND_SET_VIDEO_SURFACE)) {
                val surface = host.currentVideoSurface
                if (surface == null) {
                    player.clearVideoSurface()
                    return
                }
                player.setVideoSurface(surface)
            }
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    override fun pause() {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            // pausing is ignored while stopped
            if (!stopped) {
                player.pause()
                // PAUSE is sent right after the player call, for pauses that this method makes.
                dispatchEvent(MediaEvent.PAUSE, null, true)
            }
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Starts or resumes playback. After stop() the saved item is loaded again first. Without a
     * saved item the player is only told to play.
     */
    override fun play() {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            if (stopped) {
                // After stop(), the saved item is set again at stoppedPositionMs (the default
                // position for live) and prepared before play.
                stopped = false

                // restore the media item removed by stop()
                val item = mediaItem
                if (item != null) {
                    // The live check runs on the player after stop(); for a live item C.TIME_UNSET
                    // starts playback at the default position instead of a stored playhead.
                    player.setMediaItem(item,
                        if (player.isCurrentMediaItemLive) C.TIME_UNSET else stoppedPositionMs)
                    // prepare() is needed because player.stop() released the loaded media; play()
                    // alone would not load it again.
                    player.prepare()
                }
            }

            player.play()
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Only title and showTitle reach the media session, with null replaced by an empty string.
     * refresh() is then called so the session picks up the new values.
     */
    override fun prepareMetadata(title: String?, showTitle: String?, poster: String?, muxMetadata: String?) {
        val mediaSession = host.mediaSession
        val subtitle = showTitle ?: ""
        mediaSession.title = title ?: ""
        mediaSession.showTitle = subtitle
        mediaSession.refresh()
    }

    /**
     * Sets reconfiguring, which stays set until setMediaItem() clears it.
     */
    override fun suppressEvents() {
        Log.v("[ARDP][JSExoWrapper]", "suppress events")
        reconfiguring = true
    }

    /**
     * Turns a subtitle description into a SubtitleConfiguration and queues it for the next
     * setMediaItem(). The id is used as the language and the role as the label. "closed-captions"
     * sets role flag 1024 and "forced" sets the forced selection flag.
     */
    override fun prepareSubtitle(url: String, format: String, id: String, role: String, accessibility: String) {
        Log.v("[ARDP][JSExoWrapper]", "impl prepare subtitle")
        val lock = lock
        fun perform() {
            // Known formats map to Media3 MIME types; any other format becomes a text subtype, for
            // example "srt" becomes "text/srt".
            val mimeType = when (format) {
                "ebutt" -> MimeTypes.APPLICATION_TTML
                "vtt" -> MimeTypes.TEXT_VTT
                "mp4vtt" -> MimeTypes.APPLICATION_MP4VTT
                else -> "${MimeTypes.BASE_TYPE_TEXT}/${format}"
            }
            Log.v("[ARDP][JSExoWrapper][SUB]",
                "add subtitle $id ($format) - $role - $accessibility => $url")
            val conf = MediaItem.SubtitleConfiguration.Builder(Uri.parse(url))
                .setMimeType(mimeType)
                .setLanguage(id)
                .setLabel(role)
                .setRoleFlags(if (accessibility == "closed-captions") 1024 else 0)
                .setSelectionFlags(if (accessibility == "forced") C.SELECTION_FLAG_FORCED else 0)
                .build()
            pendingSubtitles.add(conf)
        }
        // Same lock scheme as addImage(): queued at once when the lock is free, else by an
        // executor task once it can be taken.
        if (lock.tryAcquire()) {
            try {
                perform()
            } finally {
                lock.release()
            }
            return
        }
        executor.execute {
            lock.acquire()
            try {
                perform()
            } finally {
                lock.release()
            }
        }
    }

    /**
     * Replaces the player with a fresh one on the handler. resetLock is taken before lock, so the
     * next reset waits until this one has finished both steps. It always goes through the
     * executor, even on the player thread, and does nothing while destroying or destroyed.
     */
    override fun reset() {
        if (!destroyed && !destroying) {
            Log.v("[ARDP][JSExoWrapper]", "reset")
            if (destroyed) {
                Log.v("[ARDP][Threading]", "run: destroyed ")
                return
            }
            executor.execute {
                resetLock.acquire()
                lock.acquire()
                handler.post {
                    try {
                        releasePlayer()
                        // createPlayer() attaches a new instance without an item, so the caller
                        // has to call setMediaItem() again before playback.
                        createPlayer()
                    } finally {
                        lock.release()
                        resetLock.release()
                    }
                }
            }
        }
    }

    /**
     * time is in seconds. For an on-demand item it becomes the absolute position, for example 12.5
     * seeks to 12500 ms. For a live item it is taken as a position in the frame used by
     * getCurrentPosition(). While stopped, only a non-live playhead is stored.
     */
    override fun seekTo(time: Double) {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            if (!stopped) {
                if (player.isCurrentMediaItemLive) {
                    if (player.currentLiveOffset == C.TIME_UNSET) {
                        // Without a known live offset, the target is subtracted, the reverse of
                        // getCurrentPosition(); for example time 40.0 and target 10000 seek to
                        // 30000 ms.
                        player.seekTo((time * C.MILLIS_PER_SECOND).toLong() - liveTargetOffsetMs())
                        return
                    }
                    // offset is the relative position at the current playhead, computed as in
                    // getCurrentPosition(). With duration 3600000, live offset 20000 and target
                    // 10000 it is 3590000. A playhead of 3590000 then gives position 0, and time
                    // 30.0 seeks to 30000 ms.
                    val offset = player.duration - (player.currentLiveOffset - liveTargetOffsetMs())
                    val position = player.currentPosition - offset
                    player.seekTo(max(0L, position + (time * C.MILLIS_PER_SECOND).toLong()))
                    return
                }
                player.seekTo((time * C.MILLIS_PER_SECOND).toLong())
                return
            }
            if (!player.isCurrentMediaItemLive) {
                // The stored playhead is where play() restarts after stop(); the two events let
                // the listener read the new position at once even though the player itself did not
                // move.
                stoppedPositionMs = (time * C.MILLIS_PER_SECOND).toLong()
                dispatchEvent(MediaEvent.SEEKING, null, true)
                dispatchEvent(MediaEvent.SEEKED, null, true)
            }
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Moves a live playhead by the difference between the requested and the current wall-clock
     * time. For example, a time 10 seconds before the current one seeks 10000 ms back from the
     * playhead. It does nothing for non-live items.
     */
    override fun seekToUnixTime(time: Double) {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            if (player.isCurrentMediaItemLive) {
                // This runs on the player thread, so getCurrentUnixTime() reads directly instead
                // of waiting on its semaphore; its -1.0 for an unknown time fails the check below
                // and skips the seek.
                val currentUnixTime = getCurrentUnixTime()
                if (currentUnixTime > 0.0) {
                    player.seekTo(player.currentPosition +
                        ((time - currentUnixTime) * C.MILLIS_PER_SECOND).toLong())
                }
            }
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * role is used as the preferred audio language and label picks a specific track group. A
     * request equal to the last applied one changes nothing. A label that matches no group only
     * removes audio overrides, so the language preference decides.
     */
    override fun selectAudio(role: String, label: String?) {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            Log.v("[ARDP][JSExoWrapper][AUD]", "set audio $role - $label")
            val role = role.ifEmpty { "" }
            val newSelection = TrackSelection(role, label)
            if (selectedAudio != newSelection) {
                selectedAudio = newSelection

                val builder = player.trackSelectionParameters
                    .buildUpon()
                    .setPreferredAudioLanguage(if (role.isEmpty()) null else role)
                if (label != null && !label.isBlank()) {
                    // The group id has ':' replaced by '_' before the comparison, so label
                    // "audio_1" matches a supported audio group with id "audio:1".
                    val track = player.currentTracks.groups.firstOrNull {
                        it.mediaTrackGroup.type == C.TRACK_TYPE_AUDIO && it.isSupported &&
                            it.mediaTrackGroup.id.replace(':', '_') == label
                    }
                    if (track != null) {
                        // track exists - select it
                        builder.setOverrideForType(TrackSelectionOverride(track.mediaTrackGroup, 0))
                    } else {
                        builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                    }
                } else {
                    builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                }
                player.trackSelectionParameters = builder.build()
            }
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Enables text tracks for language and, when possible, forces a matching track. A blank
     * language turns subtitles off through clearSubtitle(). A request equal to the last applied
     * pair returns without any change.
     */
    override fun selectSubtitle(language: String, compatibilityMode: String) {
        if (language.isBlank()) {
            clearSubtitle()
            return
        }

        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            Log.v("[ARDP][JSExoWrapper][SUB]", "set subtitle $language $compatibilityMode")
            if (subtitleCompatibilityMode == language && subtitleRole == compatibilityMode)
                return

            subtitleCompatibilityMode = language
            subtitleRole = compatibilityMode
            // The preferences apply even when no loaded track matches, so a track that appears
            // later can still be chosen by language and role.
            val builder = player.trackSelectionParameters
                .buildUpon()
                .setPreferredTextLanguage(language)
                .setPreferredTextRoleFlags(if (compatibilityMode == "closed-captions") 1024 else 0)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
            // first supported text track matching language and accessibility flags
            val match = player.currentTracks.groups.firstNotNullOfOrNull { group ->
                val trackGroup = group.mediaTrackGroup
                if (trackGroup.type == C.TRACK_TYPE_TEXT && group.isSupported) {
                    (0 until trackGroup.length).firstOrNull { index ->
                        val format = trackGroup.getFormat(index)
                        // A track matches only when all three conditions hold. With
                        // "closed-captions", bit 0x400 (the 1024 set by prepareSubtitle) must be
                        // set. With "forced", selection bit 2 must be set. Any other mode needs
                        // both bits clear; for example "de" with mode "" skips a German caption
                        // track.
                        format.language == language &&
                            (compatibilityMode == "closed-captions") == ((format.roleFlags and 0x400) > 0) &&
                            (compatibilityMode == "forced") == ((format.selectionFlags and 2) > 0)
                    }?.let { Pair(group, it) }
                } else {
                    null
                }
            }
            // Only the first match in group order is pinned; without a match, selection is left to
            // the preferences set above.
            if (match != null) {
                val (group, index) = match
                Log.v("[ARDP][JSExoWrapper][SUB]",
                    "found format, override selection for subtitle $language $compatibilityMode")
                builder.setOverrideForType(
                    TrackSelectionOverride(group.mediaTrackGroup, index)
                )
            }
            player.trackSelectionParameters = builder.build()
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Fill mode zooms the video to cover the view and fit mode letterboxes it. The subtitle view
     * is moved between the view root and the content frame, so captions stay 32 dp above the
     * bottom edge while zoomed.
     */
    override fun setFillMode(enabled: Boolean) {
        Log.v("[ARDP][JSExoWrapper]", "impl set fill mode")
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        fun perform() {
            val playerView = playerView ?: return
            playerView.resizeMode = if (enabled) {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }

            // The subtitle view must leave its current parent first, because a view with a parent
            // cannot be added to another group.
            val subtitleView = playerView.subtitleView ?: return
            (subtitleView.parent as ViewGroup).removeView(subtitleView)

            if (enabled) {
                playerView.addView(subtitleView)
                (subtitleView.layoutParams as FrameLayout.LayoutParams)
                    .bottomMargin = HttpRequests.dpToPx(32).roundToInt()
                return
            }
            // In fit mode the subtitle view goes back into the content frame with no margin, so
            // captions are placed within the content frame again.
            playerView.findViewById<ViewGroup>(R.id.exo_content_frame).addView(subtitleView)
            (subtitleView.layoutParams as FrameLayout.LayoutParams)
                .bottomMargin = 0
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Builds the media item from uri and loads it into the player without preparing it. position
     * is in seconds. With drm false and a positive position, the item starts there, for example
     * 12.5 at 12500 ms. With drm true, the position is instead stored in the metadata extras as
     * startTimeSinceUnixEpochMs. drm is also copied to host.isLive.
     */
    override fun setMediaItem(uri: String, type: String, uid: String, position: Double, drm: Boolean) {
        // Cleared right away on the calling thread, before the item is loaded, so a stopped
        // position from the previous item is not reused.
        stoppedPositionMs = 0
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            val pendingSubtitleCount = pendingSubtitles.size
            Log.v("[ARDP][JSExoWrapper][MEDIA]",
                "impl set media uri $uri - $type ($pendingSubtitleCount subtitles, start at $position, live: $drm)")
            host.isLive = drm
            subtitlesRequested = false
            reconfiguring = false
            // The HLS MIME type is chosen by type or by a ".m3u8" ending, so the default factory
            // builds an HLS source; any other type is passed on unchanged.
            val mediaType = if (type == "application/vnd.apple.mpegurl"
                || uri.endsWith(".m3u8")) {
                MimeTypes.APPLICATION_M3U8
            } else {
                type
            }
            val mediaSession = host.mediaSession
            val lastImage = images.keys.maxOrNull()
            // The preview uses the image with the highest index, or none when images is empty.
            mediaSession.setPreview(if (lastImage != null) images[lastImage] else null, false)
            mediaSession.refresh()

            // A builder returned by mediaItemMapper is used as it is, so on that path uri, the
            // MIME type and the pending subtitles are not applied to the item.
            val builder = PlayerFactories.mediaItemMapper?.invoke(uri)?.buildUpon()
                ?: MediaItem.Builder()
                    .setUri(Uri.parse(uri))
                    .setMimeType(mediaType)
                    .setSubtitleConfigurations(pendingSubtitles)
            val metadata = MediaMetadata.Builder().setTitle(uid)
            // add start time for live content if available
            if (drm && position > 0.0) {
                metadata.setExtras(Bundle().apply {
                    putLong("startTimeSinceUnixEpochMs", (position * 1000.0).toLong())
                })
            }
            builder.setMediaMetadata(metadata.build())
            val item = builder.build()

            if (!drm && position > 0.0) {
                player.setMediaItem(item, (1000.0 * position).toLong())
            } else {
                player.setMediaItem(item)
            }
            val videoSize = player.videoSize
            // Sizes are sent as JavaScript-style object literals, read from the player when the
            // item is set.
            dispatchEvent(VideoEvent.VIDEO_SIZE_CHANGE,
                "{width: ${videoSize.width}, height: ${videoSize.height}}", true)
            val surfaceSize = player.surfaceSize
            dispatchEvent(VideoEvent.SURFACE_SIZE_CHANGE,
                "{width: ${surfaceSize.width}, height: ${surfaceSize.height}}", true)
            // The item is kept for play() after stop(); pendingSubtitles is emptied only after the
            // builder has taken it.
            mediaItem = item
            pendingSubtitles.clear()
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Pins video to one resolution with a 1-pixel margin each way; for example 1280x720 allows
     * sizes from 1279x719 to 1281x721. id and label are not used. A width or height of 0 or less
     * clears the limits instead.
     */
    override fun selectVideoTrack(id: String, label: String, width: Int, height: Int) {
        Log.v("[ARDP][JSExoWrapper][VIDEO]", "select resolution: width: $width, height: $height")
        if (width <= 0 || height <= 0) {
            clearVideoTrackSelection()
            return
        }

        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .setMinVideoSize(width - 1, height - 1)
                .setMaxVideoSize(width + 1, height + 1)
                .build()
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * ratio becomes the player speed, for example 1.5 plays 50 percent faster. A call off the
     * player thread returns before the speed is applied.
     */
    override fun setPlaybackSpeed(ratio: Float) {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        if (Thread.currentThread() == thread) {
            player.setPlaybackParameters(PlaybackParameters(ratio))
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    player.setPlaybackParameters(PlaybackParameters(ratio))
                } finally {
                    lock.release()
                }
            }
        }
    }

    /**
     * Stops the player and keeps the playhead, so reads report it and play() can reload mediaItem
     * from there.
     */
    override fun stop() {
        val player = player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ")
            return
        }
        if (player == null) {
            Log.v("[ARDP][Threading]", "no context for run - ")
            return
        }
        fun perform() {
            stopped = true
            // The position is read before player.stop(), which may change what the player reports
            // afterwards.
            stoppedPositionMs = player.currentPosition
            player.stop()
        }
        if (Thread.currentThread() == thread) {
            perform()
            return
        }
        executor.execute {
            lock.acquire()
            handler.post {
                try {
                    perform()
                } finally {
                    lock.release()
                }
            }
        }
    }
}
