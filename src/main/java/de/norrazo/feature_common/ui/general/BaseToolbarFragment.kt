/*
 * Base fragment that forwards its view model's toolbar state into a toolbar view model shared
 * across the activity, and sets the window chrome on each resume. doBindings starts observing, and
 * onResume replays the latest state so the shared toolbar shows this screen's state again after
 * another screen changed it. Subclasses make the window immersive by overriding isImmersiveScreen,
 * and choose a phone orientation through screenOrientation, which onStart applies.
 */
package de.norrazo.feature_common.ui.general

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import de.norrazo.R
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.enums.DeviceType
import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.toolbar.ToolbarViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel

abstract class BaseToolbarFragment<Model : BaseToolbarViewModel, Binding : ViewDataBinding>: BaseFragment<Model, Binding>() {

    /**
     * Applied only on phones, and subclasses can override it to allow another orientation.
     */
    open val screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Scoped to the activity, so every fragment on it writes to the same toolbar.
     */
    val toolbarViewModel: ToolbarViewModel by sharedViewModel()

    private val toolbarObserver = Observer<ToolbarState> {
        toolbarViewModel.updateState(it)
    }

    override fun doBindings(binding: Binding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        // Observed with the fragment as lifecycle owner, so updates arrive only while it is at
        // least started.
        viewModel.toolbarState.observe(this, toolbarObserver)
    }

    override fun onResume() {
        super.onResume()

        // Both branches act only above Lollipop, so on API 21 and lower the window is left as it
        // is.
        if (isImmersiveScreen()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.black)
                activity?.window?.decorView?.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                // Hide the nav bar and lay out behind the system bars
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                activity?.window?.decorView?.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }

        // Pushes the current state at once, because the observer is not called again for a value
        // it has already received.
        viewModel.toolbarState.value?.let { toolbarObserver.onChanged(it) }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            if (appConfiguration.deviceType == DeviceType.PHONE) {
                it.requestedOrientation = screenOrientation
            }
        }
    }

    open fun isImmersiveScreen() = false
}
