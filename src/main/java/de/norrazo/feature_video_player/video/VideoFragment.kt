/*
 * Shows video playback in a fragment whose VideoViewModel is scoped to the host activity, so other
 * fragments of that activity share the same instance. Binding starts that view model's player.
 * onStart attaches the VideoViewManager's player to the layout's player view and hands the manager
 * the current activity. onStop undoes both before the base class stops.
 */
package de.norrazo.feature_video_player.video

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseFragment
import de.norrazo.feature_video_player.databinding.FragmentVideoBinding
import de.norrazo.feature_video_player.video.floatinglayout.VideoViewManager
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.video.VideoViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel

class VideoFragment : BaseFragment<VideoViewModel, ViewDataBinding>() {
    /**
     * Scoped to the activity rather than this fragment, so the view model and its player outlive a
     * recreated fragment.
     */
    private val viewModelInstance: VideoViewModel by sharedViewModel()

    override val layoutId: Int = R.layout.fragment_video

    override val viewModel: VideoViewModel get() = viewModelInstance

    override fun doBindings(binding: ViewDataBinding, bundle: Bundle?) {
        // The cast throws ClassCastException if the base class supplies any other binding type,
        // and smart-casts the parameter for the rest of the method.
        binding as FragmentVideoBinding
        super.doBindings(binding, bundle)
        viewModelInstance.player.play()
    }

    override val viewModelResId: Int = 15

    private val videoViewManager: VideoViewManager by inject()

    override fun onStart() {
        super.onStart()
        // Nothing is bound when there is no binding or the layout has no player view.
        binding?.let { binding ->
            binding as FragmentVideoBinding
            binding.player?.let { player ->
                videoViewManager.also {
                    // Set before bind and play, and cleared in onStop, so the manager holds the
                    // activity only while the fragment is started.
                    it.videoPlayerActivity = requireActivity()
                    it.playerUseCase.player
                        .bindTo(player)
                    it.playerUseCase.player.play()
                }
            }
        }
    }

    override fun onStop() {
        // Mirrors onStart in reverse order: the player is unbound first, then the activity
        // reference is dropped.
        binding?.let { binding ->

            binding as FragmentVideoBinding
            binding.player?.let { player ->
                videoViewManager.also {
                    it.playerUseCase.player
                        .unbindFrom(player)
                    it.videoPlayerActivity = null
                }
            }
        }
        // Called last so unbinding happens while the base class still considers the fragment
        // started.
        super.onStop()
    }
}
