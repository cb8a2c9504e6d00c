/*
 * Exposes the favorites list straight from the favorites use case, reports the favorites page
 * impression when created, and turns clicks in the compact story items into navigation events.
 */
package de.norrazo.presentation.favorites

import androidx.lifecycle.LiveData

import de.norrazo.entities.favorites.Favorite
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.Story
import de.norrazo.entities.tracking.FavoritesPI
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.podcast.EpisodeUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.topics.CompactStoryItemPresenter

class FavoritesViewModel(
    favoritesUseCase: FavoritesUseCase,
    val episodeUseCase: EpisodeUseCase
) : BaseToolbarViewModel() {

    val favorites: LiveData<List<Favorite>> = favoritesUseCase.favorites
    override val referrer: Referrer.AppScreen = Referrer.AppScreen(Screen.Favorites)

    init {
        // Posted once at construction, so each instance reports a single impression.
        pageImpression.postValue(FavoritesPI)
    }

    val interactions = object : CompactStoryItemPresenter.Interactions {
        override fun openDetail(story: Story) {
            // A story with no matching screen is ignored, so the click does nothing.
            Screen.getScreenForStory(story)?.let {
                navigateTo(it)
            }
        }

        override fun openRegionsSelector() {
            // Posts instead of setting the value directly, unlike navigateTo, so this may run off
            // the main thread.
            navigationEvent.postValue(Screen.MyRegionSelection)
        }
    }
}
