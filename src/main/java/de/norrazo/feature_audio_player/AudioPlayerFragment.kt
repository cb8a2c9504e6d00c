/*
 * Shows a full-screen audio player whose widgets mirror a shared AudioPlayerViewModel: LiveData
 * observers push length, position, live-stream and playlist state into the bound views, while
 * clicks, slider drags and swipe-down gestures call back into the view model and its player
 * managers. A UI state of CLOSED or MINIMIZED, whether set from here or elsewhere, makes the
 * fragment leave through the activity's back handling. previousPosition is shared between the
 * position observer and the slider listener to mark where a seek starts. The window layout flag is
 * set in onCreate and cleared in onDestroy.
 */
package de.norrazo.feature_audio_player

import android.os.Bundle
import de.norrazo.R
import android.view.GestureDetector
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import coil.load
import coil.request.CachePolicy
import com.google.android.material.slider.Slider
import de.norrazo.feature_audio_player.databinding.FragmentAudioPlayerBinding
import de.norrazo.feature_common.ui.general.BaseFragment
import de.norrazo.feature_common.utils.SwipeDownGestureDetector
import de.norrazo.presentation.audio_player.AudioPlayerViewModel
import de.norrazo.presentation.error.ErrorViewModel
import de.norrazo.feature_common.utils.SliderPosition as MediaBrowserCompatUtils
import kotlin.math.roundToLong
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel, ViewDataBinding>() {

    /**
     * Last position either reported by the view model or committed by a slider drag; it is the
     * starting point of each tracked seek.
     */
    var previousPosition = 0L

    /**
     * Scoped to the activity, so other activityViewModel callers in the same activity get this
     * same instance and its state.
     */
    override val viewModel: AudioPlayerViewModel by sharedViewModel()

    override val layoutId: Int
        get() = R.layout.fragment_audio_player

    // data binding variable id of the view model
    override val viewModelResId: Int
        get() = 15

    private val errorViewModel: ErrorViewModel by inject()

    override fun doBindings(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Smart-casts the binding for the rest of the method; any other binding type throws
        // ClassCastException here.
        viewDataBinding as FragmentAudioPlayerBinding

        super.doBindings(viewDataBinding, savedInstanceState)
        // data binding variable id of the error view model
        viewDataBinding.setVariable(2, errorViewModel)

        // The minimize button and the swipe gesture only set MINIMIZED, so they leave the screen
        // through this observer.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                AudioPlayerViewModel.UIState.CLOSED,
                AudioPlayerViewModel.UIState.MINIMIZED -> activity?.onBackPressed()
                else -> Unit
            }
        }

        viewModel.errorState.observe(viewLifecycleOwner) {
            errorViewModel.setState(it)
        }

        // Sets the slider's upper bound, so positions from currentPosition must use the same unit
        // as length.
        viewModel.length.observe(viewLifecycleOwner) { length ->
            viewDataBinding.slider.valueTo = length.toFloat()
        }

        viewModel.currentPosition.observe(viewLifecycleOwner) { position ->
            previousPosition = position
            // previousPosition is updated first, so a drag that starts right after this update
            // measures from the newest position.
            MediaBrowserCompatUtils.setPosition(viewDataBinding.slider, position)
        }

        // Both views forward their touches to the same swipe detector.
        viewDataBinding.playerLayout.setOnTouchListener(onSwipeDownTouchListener)
        viewDataBinding.imageView.setOnTouchListener(onSwipeDownTouchListener)

        viewDataBinding.minimizeButton.setOnClickListener {
            viewModel.uiState.value = AudioPlayerViewModel.UIState.MINIMIZED
        }

        viewDataBinding.closeButton.setOnClickListener {
            viewModel.closePlayer()
        }

        viewDataBinding.playPauseIcon.setOnClickListener {
            viewModel.audioPlayerManager.togglePlayPause()
        }

        viewDataBinding.ivPrevious.setOnClickListener {
            viewModel.audioPlayerPlayListManager.playPrevious()
        }

        viewDataBinding.ivNext.setOnClickListener {
            viewModel.audioPlayerPlayListManager.playNext()
        }

        // Seeking is asymmetric: 15 seconds back, 30 seconds forward.
        viewDataBinding.seekBackIcon.setOnClickListener { viewModel.seekBySeconds(-15L) }
        viewDataBinding.seekForwardIcon.setOnClickListener { viewModel.seekBySeconds(30L) }

        viewModel.isLiveStream.observe(viewLifecycleOwner) { isLiveStream ->
            if (isLiveStream) {
                viewDataBinding.seekBackIcon.visibility = View.GONE;
                viewDataBinding.ivPrevious.visibility = View.GONE;
                viewDataBinding.ivNext.visibility = View.GONE;
                viewDataBinding.seekForwardIcon.visibility = View.GONE;
                viewDataBinding.imageView.load(R.mipmap.norrazo_image) {
                    memoryCachePolicy(CachePolicy.DISABLED)
                }
            } else {
                // isPlaylist is read once, when isLiveStream changes. For example, if it is true,
                // previous and next are shown and both seek icons are hidden; if it is false or
                // null, the reverse applies.
                val isPlayList = viewModel.isPlaylist.value ?: false
                viewDataBinding.ivPrevious.visibility = if (isPlayList) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                viewDataBinding.ivNext.visibility = if (isPlayList) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                viewDataBinding.seekBackIcon.visibility = if (isPlayList) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                viewDataBinding.seekForwardIcon.visibility = if (isPlayList) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // The memory cache is disabled, so this load does not reuse a bitmap held in
                // memory.
                viewDataBinding.imageView.load(viewModel.teaserImageUrl.value ?: "") {
                    memoryCachePolicy(CachePolicy.DISABLED)
                }


            }
        }

        // Enabling is separate from visibility: a visible button can still be disabled at the ends
        // of the playlist.
        viewModel.playlistHasPrevious.observe(viewLifecycleOwner) {
            viewDataBinding.ivPrevious.isEnabled = it
        }

        viewModel.playlistHasNext.observe(viewLifecycleOwner) {
            viewDataBinding.ivNext.isEnabled = it
        }

        viewDataBinding.speedTextView.setOnClickListener {
            viewModel.nextSpeed()
        }

        viewDataBinding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            // Held per drag, so playback resumes only if it was running when the touch began.
            var wasPlayingBeforeSeek = false

            override fun onStartTrackingTouch(slider: Slider) {
                // A null isPlaying counts as not playing.
                wasPlayingBeforeSeek = viewModel.isPlaying.value == true
                viewModel.audioPlayerManager.pause()
                // Reports the start of the drag as a zero-length seek with no direction.
                viewModel.trackAudioSeek(previousPosition, toTime = previousPosition, isForward = null)
            }

            override fun onStopTrackingTouch(slider: Slider) {
                // Example: with the slider at 42.6 and previousPosition at 30, position is 43 and
                // isForward is true.
                val position = slider.value.roundToLong()
                viewModel.trackAudioSeek(
                    fromTime = previousPosition,
                    toTime = position,
                    isForward = position > previousPosition
                )
                viewModel.audioPlayerManager.seekTo(position)
                previousPosition = position
                if (wasPlayingBeforeSeek) {
                    viewModel.audioPlayerManager.play()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen's bounds while this
        // player exists.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onDestroy() {
        // The flag is cleared so the activity's other screens do not keep the unbounded layout.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onDestroy()
    }

    /**
     * A detected swipe down minimizes the player, just as the minimize button does.
     */
    private val swingGestureDetector = GestureDetector(context, SwipeDownGestureDetector {
        viewModel.uiState.value = AudioPlayerViewModel.UIState.MINIMIZED
    })

    private val onSwipeDownTouchListener = View.OnTouchListener { _, event ->
        swingGestureDetector.onTouchEvent(event)
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return@OnTouchListener false
    }
}
