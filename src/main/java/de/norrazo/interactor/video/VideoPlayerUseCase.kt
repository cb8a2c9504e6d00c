/*
 * Coordinates a single shared video player with the current playback mode: fullscreen, picture in
 * picture or closed. Setting video data prepares the player and watches its state, while clearing
 * it stops watching and releases the player. These player calls run on the main thread. When the
 * player reports that it has finished, the mode switches to closed, which in turn clears the data.
 * Every mode change also sends a fullscreen tracking event while a video is loaded.
 */
package de.norrazo.interactor.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import de.norrazo.entities.AppFeature
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.video.VideoData
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.interactor.controller.PermissionController
import de.norrazo.interactor.tracking.MediaTrackingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Holds the [VideoPlayer], which is only created by its factory when it is first needed,
 * together with the current [PlaybackType].
 */
class VideoPlayerUseCase(
    private val videoPlayerFactory: VideoPlayer.Factory,
    internal val permissionController: PermissionController,
    featureProvider: FeatureUseCase,
    internal val trackingUseCase: MediaTrackingUseCase,
) : CoroutineScope {

    /**
     * There is no Job here, and each launch below chooses Dispatchers.Main explicitly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    var videoData: VideoData? = null
        private set
    /**
     * This is read inside the launched coroutine, so the value that counts is the one present when
     * that coroutine runs, not when setVideoData was called.
     */
    var playFromStart = false

    /**
     * Only a value of exactly true enables the permission check. A null value counts as off.
     */
    internal val hasExternalPiP = featureProvider.hasFeature(AppFeature.EXTERNAL_PIP)

    /**
     * Any access creates the player, including the tracking step when playback is being closed.
     */
    val player: VideoPlayer by lazy { videoPlayerFactory.getInstance() }

    enum class PlaybackType {
        FULLSCREEN, PIP, CLOSED
    }

    private val _playbackType = MutableLiveData<PlaybackType>()
    /**
     * This is the same mutable object, so outside code can post to it as well.
     */
    val playbackType: MutableLiveData<PlaybackType> = _playbackType

    /**
     * When the player state changes to [VideoPlayer.PlayerState.FINISHED],
     * we close the player
     */
    private val playerObserver = Observer<VideoPlayer.PlayerState> { playerState ->
        if (playerState == VideoPlayer.PlayerState.FINISHED) {
            // Closing here also clears the video data, which releases the player.
            setPlaybackType(PlaybackType.CLOSED)
        }
    }

    /**
     * Asking for PIP while external PiP is on and the permission is missing only requests the
     * permission, and the mode stays unchanged.
     */
    fun setPlaybackType(playbackType: PlaybackType) {
        if (playbackType == PlaybackType.PIP &&
            hasExternalPiP.value == true &&
            !permissionController.hasPermission()
        ) {
            permissionController.requestPermission()
        } else {
            _playbackType.postValue(playbackType)
            if (playbackType == PlaybackType.CLOSED) {
                setVideoData(null)
            }
        }

        // This runs in both branches. In the permission case above, a non-fullscreen event is
        // still tracked even though the mode did not change.
        trackFullscreenStatus(playbackType)
    }

    private fun trackFullscreenStatus(playbackType: PlaybackType) {
        // The position falls back to 0 when the player has not yet published one.
        val position = player.getPosition().value ?: 0L
        if (playbackType != PlaybackType.CLOSED) {
            // Track full screen status (true for fullscreen, false otherwise)
            trackingUseCase.trackMedia(
                MediaTracking.VideoFullscreen(
                    videoTrackingData = videoData?.videoTrackingData ?: return,
                    fullScreen = playbackType == PlaybackType.FULLSCREEN,
                    position = position
                )
            )
        }
    }

    /**
     * The field is updated at once, while the player work happens later on the main thread. For a
     * short time, videoData can differ from what the player has actually loaded.
     */
    fun setVideoData(videoData: VideoData?) {
        if (videoData == null) {
            launch(Dispatchers.Main) {
                // The observer is detached before release so that the finished handler no longer
                // reacts to this player.
                player.getPlayerState().removeObserver(playerObserver)
                player.release()
            }
        } else {
            launch(Dispatchers.Main) {
                // observeForever is not tied to a lifecycle, so only the null branch above removes
                // this observer.
                player.getPlayerState().observeForever(playerObserver)
                player.prepare(videoData, playFromStart)
            }
        }

        this.videoData = videoData
    }
}
