/*
 * Shows the locally stored favorites as LiveData and stores stories as favorites. At construction
 * it starts a migration on the main dispatcher and passes this use case to it. Stories that cannot
 * be favorited are dropped before they reach the repository.
 */
package de.norrazo.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.norrazo.entities.favorites.Favorite
import de.norrazo.entities.story.Story
import de.norrazo.interactor.migration.FavoritesMigrationUseCase
import de.norrazo.interactor.repositories.LocalFavoritesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

class FavoritesUseCase(
    val localFavoritesRepository: LocalFavoritesRepository,
    val favoritesMigrationUseCase: FavoritesMigrationUseCase
) : CoroutineScope {

    override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main

    val favorites: LiveData<List<Favorite>> = localFavoritesRepository.getFavorites()
    /**
     * Reverses the list, then takes up to two entries, so [a, b, c] gives [c, b]. Lists of one or
     * zero entries give that many.
     */
    val lastTwoFavorites = favorites.map { it.reversed().take(2) }

    init {
        launch(Dispatchers.Main) {
            favoritesMigrationUseCase.migrate(this@FavoritesUseCase)
        }
    }

    fun insertOrUpdateFavorites(story: Story) {
        // A story whose canBeFavorized is false is skipped without any error.
        if (story.canBeFavorized) {
            localFavoritesRepository.insertOrUpdateFavorites(story = story)
        }
    }
}
