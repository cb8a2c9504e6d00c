/*
 * Presents one podcast list item. It copies the podcast's favorite state from repository LiveData
 * into an ObservableBoolean for data binding, and it toggles that favorite when the button is
 * clicked. onBind attaches the observer and onUnbind detaches it, so every bind needs a matching
 * unbind.
 */
package de.norrazo.presentation.podcasts

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import de.norrazo.entities.general.Diffable
import de.norrazo.entities.podcast.PodcastInfo
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.presentation.general.LifeCycleItem

class PodcastsItemPresenter(
  @JvmField val podcastInfo: PodcastInfo,
  @JvmField val podcastReadableDateText: String,
  @JvmField val onSubscribe: () -> Unit,
  val favoritesUseCase: FavoritesUseCase
) : LifeCycleItem(), Diffable<Any> {

  /**
   * Two items are the same only if both sophoraId and externalId match. A non-presenter argument
   * makes the cast throw ClassCastException.
   */
  override fun areItemsTheSame(other: Any): Boolean {
    val presenter = other as PodcastsItemPresenter
    return podcastInfo.sophoraId == presenter.podcastInfo.sophoraId && podcastInfo.externalId == presenter.podcastInfo.externalId
  }

  override fun areContentsTheSame(other: Any): Boolean {
    return equals(other as PodcastsItemPresenter)
  }

  val lifecycleOwner: LifecycleOwner? = null

  @JvmField val isFavorite = ObservableBoolean(false)

  val isFavoriteLD: LiveData<Boolean> = favoritesUseCase.localFavoritesRepository.isFavorite(podcastInfo)

  /**
   * Acts on the mirrored flag: true deletes the favorite, false inserts it. isFavorite changes
   * only when the repository LiveData emits to favoriteObserver.
   */
  fun onFavoriteButtonClicked() = when (isFavorite.get()) {
    true ->
      favoritesUseCase.localFavoritesRepository.deleteFavorite(podcastInfo)

    false ->
      favoritesUseCase.localFavoritesRepository.insertOrUpdateFavorites(podcastInfo)
  }

  val favoriteObserver = Observer<Boolean> { favorite ->
    isFavorite.set(favorite)
  }

  /**
   * lifecycleOwner is always null here, so the observer is registered with observeForever and
   * stays active until onUnbind removes it.
   */
  override fun onBind() {
    if (lifecycleOwner == null) {
      isFavoriteLD.observeForever(favoriteObserver)
    }
  }

  override fun onUnbind() {
    if (lifecycleOwner == null) {
      isFavoriteLD.removeObserver(favoriteObserver)
    }
  }
}
