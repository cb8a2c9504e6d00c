/*
 * Runs the onboarding flow on an OnboardingViewModel shared with the activity. It tracks that
 * onboarding was shown and then reacts to each change of currentStep. For every non-null step it
 * swaps in a new StepsFragment, which reads the same step to pick its layout, and plays a Lottie
 * animation chosen by step and device type. A null step closes the flow through the view model. On
 * tablets it sets screenOrientation on start and gives orientation back to the sensor when the
 * view is destroyed.
 */
package de.norrazo.feature_onboarding

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieDrawable

import de.norrazo.R
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.feature_common.providers.AppConfiguration
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_onboarding.databinding.FragmentOnboardingBinding
import de.norrazo.presentation.onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel

class OnboardingFragment : BaseToolbarFragment<OnboardingViewModel, ViewDataBinding>() {

    /**
     * The view model is scoped to the activity, so StepsFragment gets the same instance and sees
     * the same currentStep.
     */
    override val viewModel: OnboardingViewModel by sharedViewModel()
    override val layoutId: Int = R.layout.fragment_onboarding
    // binding variable id of the view model
    override val viewModelResId: Int = 15
    /**
     * This is lazy because requireContext() throws before the fragment is attached.
     */
    private val configuration by lazy { AppConfiguration(requireContext()) }
    override fun isImmersiveScreen() = true

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val binding = binding as FragmentOnboardingBinding
        super.doBindings(binding, savedInstanceState)

        // A null settings value is tracked as false.
        val onboardingSeen = viewModel.settingsUseCase.showOnboarding.value ?: false
        viewModel.onboardingUseCase.track(CustomEvent.OnboardingShown(onboardingSeen))

        // Observing with viewLifecycleOwner removes the observer together with the view. Each
        // emitted step drives both the child fragment and the animation.
        viewModel.currentStep.observe(viewLifecycleOwner, Observer { step ->
            if (step == null) {
                viewModel.close()
            } else {
                val fragmentManager = childFragmentManager
                fragmentManager.commit {
                    // A new instance is needed each time, because StepsFragment chooses its layout
                    // only once, in onCreateView, from currentStep.value.
                    replace(R.id.steps_container, StepsFragment())
                }

                binding.onboardingAnimationView.clearAnimation()

                // Tablets have three animations: STEP_2 and STEP_4 get their own, and any other
                // step uses screen1tablet. The phone branch has no else, so its four cases cover
                // every Step value.
                val animationResource = if (configuration.deviceType == DeviceType.TABLET) {
                    when(step) {
                        OnboardingViewModel.Step.STEP_2 -> {
                            R.raw.screen2tablet
                        }
                        OnboardingViewModel.Step.STEP_4 -> {
                            R.raw.screen3tablet
                        }
                        else -> {
                            R.raw.screen1tablet
                        }
                    }
                } else {
                    when(step) {
                        OnboardingViewModel.Step.STEP_1 -> {
                            R.raw.screen1
                        }
                        OnboardingViewModel.Step.STEP_2 -> {
                            R.raw.screen2
                        }
                        OnboardingViewModel.Step.STEP_3 -> {
                            R.raw.screen3
                        }
                        OnboardingViewModel.Step.STEP_4 -> {
                            R.raw.screen4
                        }
                    }
                }

                binding.onboardingAnimationView.setAnimation(animationResource)
                binding.onboardingAnimationView.repeatMode = LottieDrawable.RESTART
                binding.onboardingAnimationView.playAnimation()
            }
        })

        viewModel.isTablet = configuration.deviceType == DeviceType.TABLET
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onDestroyView() {
        super.onDestroyView()

        // On tablets only, orientation goes back to the sensor when the view is torn down, undoing
        // the orientation applied in onStart.
        if (configuration.deviceType == DeviceType.TABLET) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()

        // screenOrientation is inherited from the base fragment and is reapplied on every start,
        // since onDestroyView may have reset it.
        if (configuration.deviceType == DeviceType.TABLET) {
            activity?.requestedOrientation = screenOrientation
        }
    }
}
