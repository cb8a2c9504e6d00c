/*
 * Inflates the layout for the onboarding step that is current when its view is created, and binds
 * it to the activity-scoped OnboardingViewModel it shares with OnboardingFragment. The step is
 * read only once, so showing a different step takes a new instance, which OnboardingFragment
 * supplies on each step change.
 */
package de.norrazo.feature_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import de.norrazo.R
import de.norrazo.presentation.onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel

class StepsFragment : Fragment() {
    private val viewModel by sharedViewModel<OnboardingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null step falls back to the first step's layout.
        val layoutResId = when (viewModel.currentStep.value) {
            OnboardingViewModel.Step.STEP_1 -> R.layout.fragment_step1
            OnboardingViewModel.Step.STEP_2 -> R.layout.fragment_step2
            OnboardingViewModel.Step.STEP_3 -> R.layout.fragment_step3
            OnboardingViewModel.Step.STEP_4 -> R.layout.fragment_step4
            else -> R.layout.fragment_step1
        }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, parent, false, null)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the view model
        binding.setVariable(15, viewModel)
        return binding.root
    }
}
