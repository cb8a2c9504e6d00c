/*
 * Creates a RatingDialogViewModel for Koin by resolving both the SettingsRepository and the
 * AppData instance from the scope.
 */
package de.norrazo.presentation

import de.norrazo.entities.AppData
import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.presentation.dialogs.RatingDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RatingDialogViewModelFactory : Function2<Scope, ParametersHolder, RatingDialogViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RatingDialogViewModel {

        // AppData is passed by name and the repository by position, so the repository must remain
        // the constructor's first parameter.
        return RatingDialogViewModel(
            scope.get(clazz = SettingsRepository::class),
            appData = scope.get(clazz = AppData::class)
        )
    }
}
