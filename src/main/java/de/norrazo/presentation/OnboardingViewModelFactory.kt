/*
 * Creates an OnboardingViewModel for Koin from the settings use case and the onboarding use case
 * held in the scope.
 */
package de.norrazo.presentation

import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.tracking.OnboardingUseCase
import de.norrazo.presentation.onboarding.OnboardingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnboardingViewModelFactory : Function2<Scope, ParametersHolder, OnboardingViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnboardingViewModel {

        // Both lookups happen when invoke runs, so both use cases must be defined before an
        // OnboardingViewModel is requested.
        return OnboardingViewModel(
            scope.get(clazz = SettingsUseCase::class),
            scope.get(clazz = OnboardingUseCase::class)
        )
    }
}
