/*
 * Supplies Koin with a FavoritesViewModel built from the favorites and episode use cases found in
 * the current scope.
 */
package de.norrazo.presentation

import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.podcast.EpisodeUseCase
import de.norrazo.presentation.favorites.FavoritesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FavoritesViewModelFactory : Function2<Scope, ParametersHolder, FavoritesViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FavoritesViewModel {

        // The favorites use case is passed by position and the episode use case by name.
        return FavoritesViewModel(
            scope.get(clazz = FavoritesUseCase::class),
            episodeUseCase = scope.get(clazz = EpisodeUseCase::class)
        )
    }
}
