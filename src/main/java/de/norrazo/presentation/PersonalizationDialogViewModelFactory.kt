/*
 * Builds a PersonalizationDialogViewModel for Koin and gives it the SettingsRepository directly
 * rather than a settings use case.
 */
package de.norrazo.presentation

import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.presentation.dialogs.PersonalizationDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PersonalizationDialogViewModelFactory : Function2<Scope, ParametersHolder, PersonalizationDialogViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PersonalizationDialogViewModel {

        // The repository is looked up each time invoke runs, so it must already be defined in the
        // scope.
        return PersonalizationDialogViewModel(
            scope.get(clazz = SettingsRepository::class)
        )
    }
}
