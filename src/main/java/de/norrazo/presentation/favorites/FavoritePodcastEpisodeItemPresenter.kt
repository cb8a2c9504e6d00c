/*
 * Favorites list item for one podcast episode, holding its info, an optional date text and a click
 * callback that takes a string.
 */
package de.norrazo.presentation.favorites

import de.norrazo.entities.podcast.PodcastInfo
import de.norrazo.interactor.FavoritesUseCase

class FavoritePodcastEpisodeItemPresenter(
    val podcastInfo: PodcastInfo,
    val podcastReadableDateText: String?,
    val favoritesUseCase: FavoritesUseCase,
    val onEpisodeClicked: (String) -> Unit
) : FavoriteItemPresenter() {

    override fun areItemsTheSame(other: FavoriteItemPresenter): Boolean {
        val isSameClass = (other is FavoritePodcastEpisodeItemPresenter)
        // Only another episode item can be the same item, and then only when both sophoraId and
        // externalId match.
        return isSameClass &&
                this.podcastInfo.sophoraId == (other as FavoritePodcastEpisodeItemPresenter).podcastInfo.sophoraId &&
                this.podcastInfo.externalId == (other as FavoritePodcastEpisodeItemPresenter).podcastInfo.externalId
    }

    override fun areContentsTheSame(other: FavoriteItemPresenter): Boolean {
        // Compares only podcastInfo, so the date text and the callbacks never make two items
        // differ in content.
        return other is FavoritePodcastEpisodeItemPresenter && this.podcastInfo == other.podcastInfo
    }
}
