/*
 * Backs a video player screen: it exposes the player's play state, duration, position, cast button
 * and type as LiveData, hides the controls five seconds after they are shown, and turns seek bar
 * drags into seeks and tracking events. previousPosition is shared state: the position mapping and
 * onStopTrackingTouch both write it, and both seek touch handlers report it.
 */
package de.norrazo.presentation.video

import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import de.norrazo.interactor.tracking.MediaTrackingUseCase
import de.norrazo.interactor.video.VideoPlayer
import de.norrazo.interactor.video.VideoPlayerUseCase
import de.norrazo.presentation.general.BaseViewModel
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoViewModel(
    @JvmField val videoPlayerUseCase: VideoPlayerUseCase,
    val trackingUseCase: MediaTrackingUseCase
) : BaseViewModel() {

    var job: Job? = null

    @JvmField var isInPictureInPictureMode = MutableLiveData<Boolean>(false)
    @JvmField val hideControls = MutableLiveData<Boolean>(false)

    @JvmField val player = videoPlayerUseCase.player

    /** Pass through the [isPlaying] boolean of the player */
    val play = player.isPlaying().map { it }

    /**
     * Pass through the duration of the player.
     *
     * Negative or missing durations fall back to 0.
     */
    val duration: LiveData<Long> = player.getDuration().map { max(0L, it ?: 0L) }

    /** Caches and pass through the [position] of the player */
    private var previousPosition = 0L
    /**
     * The mapping runs only while position has an active observer, so previousPosition holds the
     * last observed player position.
     */
    val position: LiveData<Int> = player.getPosition().map { previousPosition = it; it.toInt() }
    @JvmField val castButtonVisibility = player.getMediaRouteButtonVisible()
    val isLive = MutableLiveData(true)

    @JvmField val shareUrl = videoPlayerUseCase.videoData?.shareUrl

    val playerType = videoPlayerUseCase.player.getPlayerType()

    init {
        // hideControls starts false, so this first toggle hides the controls unless the player
        // type is already CHROMECAST.
        switchControlsVisibility()
    }

    fun switchControlsVisibility() {
        // Any pending auto-hide is dropped, so each toggle restarts the five second delay.
        job?.cancel()
        job = null
        if (playerType.value == VideoPlayer.PlayerType.CHROMECAST) {
            hideControls.value = false
            return
        }
        hideControls.value = !hideControls.value!!
        if (hideControls.value == false) {
            // This runs off the main thread, hence postValue. After 5000 ms the controls hide only
            // for the DEFAULT player type and otherwise stay shown.
            job = viewModelScope.launch(Dispatchers.IO) {
                delay(5000)
                hideControls.postValue(playerType.value == VideoPlayer.PlayerType.DEFAULT)
            }
        }
    }

    override fun onCleared() {
        seekBarListener = null
        job?.cancel()
        job = null
    }

    var seekBarListener: SeekBar.OnSeekBarChangeListener? = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                player.seekTo(progress.toLong())
            }
        }

        // At drag start no direction is known, so null is sent with the last position as both the
        // new and the old value.
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            trackingUseCase.trackVideoSeek(
                videoPlayerUseCase.videoData,
                null,
                previousPosition,
                previousPosition
            )
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // A missing seek bar counts as position 0; a forward move, e.g. from 30000 to 45000,
            // reports true.
            val newPosition = seekBar?.progress?.toLong() ?: 0
            trackingUseCase.trackVideoSeek(
                videoPlayerUseCase.videoData,
                newPosition > previousPosition,
                newPosition,
                previousPosition
            )
            previousPosition = newPosition
        }
    }

    companion object {
        @JvmStatic
        fun toMinutesAndSecondsString(milliseconds: Long): String {
            // Minutes are not capped at 60: 125000 ms gives "2:05" and 3725000 ms gives "62:05".
            return String.format(
                "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                )
            )
        }

        @JvmStatic
        fun toMinutesAndSecondsContentDescription(milliseconds: Long): String {
            // Same minute and second split as above in spoken form: 125000 ms gives "2 Minuten und
            // 5 Sekunden".
            return String.format(
                "%d Minuten und %d Sekunden",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                )
            )
        }
    }
}
