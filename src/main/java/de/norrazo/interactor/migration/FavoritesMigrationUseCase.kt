/*
 * Copies favorites from the old provider into FavoritesUseCase once, on the IO dispatcher. A
 * settings flag marks the work as done, and later calls return early.
 */
package de.norrazo.interactor.migration

import de.renvivex.logger.Logger
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.providers.OldFavoritesProvider
import de.norrazo.interactor.repositories.SettingsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoritesMigrationUseCase(
	private val settingsRepository: SettingsRepository,
	private val oldFavoritesProvider: OldFavoritesProvider
) : CoroutineScope {

	override val coroutineContext: CoroutineContext
		get() = Dispatchers.IO

	fun migrate(favoritesUseCase: FavoritesUseCase) {
		launch {
			// A null value, such as a flag not yet loaded, is treated as not migrated.
			if (settingsRepository.favoritesWereMigrated.value == true) {
				return@launch
			}
			try {
				doMigrations(favoritesUseCase)
			} catch (e: Exception) {
				Logger.e("Error while migrating favorites", e)
			} finally {
				// This runs even after a failure, so a failed migration is not retried. Because
				// postValue applies the flag later, an immediate second call can still run.
				settingsRepository.favoritesWereMigrated.postValue(true)
			}
		}
	}

	private suspend fun doMigrations(favoritesUseCase: FavoritesUseCase) {
		val oldFavorites = oldFavoritesProvider.getOldFavorites()
		// An exception here stops the remaining inserts.
		oldFavorites.forEach { favoritesUseCase.insertOrUpdateFavorites(it) }
	}
}
