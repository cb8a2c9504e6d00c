/*
 * Supplies Koin with a PushDialogViewModel wired to the SettingsRepository resolved from the
 * scope.
 */
package de.norrazo.presentation

import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.presentation.dialogs.PushDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushDialogViewModelFactory : Function2<Scope, ParametersHolder, PushDialogViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PushDialogViewModel {

        // The repository is the only dependency, and no injection-time parameters are read.
        return PushDialogViewModel(
            scope.get(clazz = SettingsRepository::class)
        )
    }
}
