/*
 * Tracks which of four onboarding steps is shown, uses no toolbar, and ends onboarding when the
 * screen is closed.
 */
package de.norrazo.presentation.onboarding

import androidx.lifecycle.MutableLiveData

import de.norrazo.entities.ToolbarState
import de.norrazo.entities.navigation.Screen
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.tracking.OnboardingUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel

class OnboardingViewModel(val settingsUseCase: SettingsUseCase, val onboardingUseCase: OnboardingUseCase) : BaseToolbarViewModel() {

  enum class Step {
    STEP_1,
    STEP_2,
    STEP_3,
    STEP_4
  }

  val currentStep = MutableLiveData(Step.STEP_1)

  var isTablet: Boolean = false

  override val initialToolbar: ToolbarState = ToolbarState.NoToolbar

  /**
   * Resets to the first step, clears the onboarding flag in settings, then navigates to the start
   * page. postValue applies both updates later on the main thread.
   */
  fun close() {
    currentStep.postValue(Step.STEP_1)

    settingsUseCase.showOnboarding.postValue(false)

    navigateTo(Screen.FromOnBoardingToStartPageAction)
  }
}
