/*
 * Creates a CommutePlaylistViewModel for Koin from the commute playlist use case and the settings
 * use case in the scope.
 */
package de.norrazo.presentation

import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.commute_playlist.CommutePlaylistUseCase
import de.norrazo.presentation.commute_playlist.CommutePlaylistViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommutePlaylistViewModelFactory : Function2<Scope, ParametersHolder, CommutePlaylistViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CommutePlaylistViewModel {

        // Both arguments are positional, so their order must match the constructor's parameter
        // order.
        return CommutePlaylistViewModel(
            scope.get(clazz = CommutePlaylistUseCase::class),
            scope.get(clazz = SettingsUseCase::class)
        )
    }
}
