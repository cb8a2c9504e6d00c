/*
 * Declares local storage for favorite stories and podcasts. Writes are plain calls that return
 * nothing, while the favorites list and each favorite flag are returned as LiveData for observers
 * to watch.
 */
package de.norrazo.interactor.repositories

import androidx.lifecycle.LiveData
import de.norrazo.entities.favorites.Favorite
import de.norrazo.entities.podcast.PodcastInfo
import de.norrazo.entities.story.Story

interface LocalFavoritesRepository {
  fun getFavorites(): LiveData<List<Favorite>>

  fun insertOrUpdateFavorites(story: Story)

  fun insertOrUpdateFavorites(podcast: PodcastInfo)

  fun addRemoveFavorite(podcast: PodcastInfo)

  fun deleteFavorite(story: Story)

  fun deleteFavorite(podcast: PodcastInfo)

  fun isFavorite(story: Story): LiveData<Boolean>

  fun isFavorite(podcast: PodcastInfo): LiveData<Boolean>
}
