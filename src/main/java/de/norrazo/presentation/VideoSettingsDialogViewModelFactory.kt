/*
 * Creates a VideoSettingsDialogViewModel for Koin and injects the SettingsUseCase resolved from
 * the scope.
 */
package de.norrazo.presentation

import de.norrazo.interactor.SettingsUseCase
import de.norrazo.presentation.dialogs.VideoSettingsDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoSettingsDialogViewModelFactory : Function2<Scope, ParametersHolder, VideoSettingsDialogViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VideoSettingsDialogViewModel {

        // Unlike the push and personalization dialogs, this dialog receives the settings use case
        // rather than the SettingsRepository.
        return VideoSettingsDialogViewModel(
            scope.get(clazz = SettingsUseCase::class)
        )
    }
}
