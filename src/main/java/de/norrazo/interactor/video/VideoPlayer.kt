/*
 * Defines the common contract for a video player, with LiveData for its playing flag, state,
 * position, duration and type. Control calls such as play, pause, seek and release are left to
 * subclasses. The base class keeps the loaded video data and a live flag, and both are set by
 * prepare. The factory hands out the concrete ExoPlayer-based instance.
 */
package de.norrazo.interactor.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ui.StyledPlayerView
import de.norrazo.entities.video.VideoData
import de.norrazo.feature_video_player.video.ExoplayerVideoPlayer

/**
 * Abstraction for Exoplayer and Chromecast implementations
 */
abstract class VideoPlayer {

    enum class PlayerType {
        DEFAULT, CHROMECAST
    }

    enum class PlayerState {
        INITIAL, PLAYING, BUFFERING, PAUSED, FINISHED
    }

    /**
     * The return type is the concrete ExoPlayer class, not VideoPlayer.
     */
    interface Factory {
        fun getInstance(): ExoplayerVideoPlayer
    }

    /**
     * Subclasses that override this must call super. Otherwise videoData and isLivestream are not
     * updated for the new video.
     */
    open fun prepare(videoData: VideoData, playFromStart: Boolean) {
        this.videoData = videoData
        // postValue delivers the value later on the main thread, so observers do not see the live
        // flag right away.
        isLivestream.postValue(videoData.isLive)
    }

    abstract fun bindTo(target: Any)

    abstract fun unbindFrom(view: StyledPlayerView)

    abstract fun isPlaying(): MutableLiveData<Boolean>

    abstract fun getPlayerState(): MutableLiveData<VideoPlayer.PlayerState>

    abstract fun getMediaRouteButtonVisible(): MutableLiveData<Boolean>

    abstract fun getPosition(): MutableLiveData<Long>

    abstract fun getDuration(): MutableLiveData<Long>

    abstract fun getPlayerType(): LiveData<PlayerType>

    abstract fun play()

    abstract fun pause()

    abstract fun seekTo(position: Long)

    abstract fun getLiveEdgePosition(): Long

    abstract fun release()

    /**
     * Contains the currently loaded [VideoData]
     */
    var videoData: VideoData? = null
        /**
         * Within this class only prepare assigns it, and nothing here resets it to null.
         */
        private set

    /**
     * This starts as false and only changes through prepare.
     */
    @JvmField val isLivestream = MutableLiveData(false)
}
