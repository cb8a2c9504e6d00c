/*
 * Backs a story detail screen. It builds a StoryDetailUseCase from the given ids and provider,
 * then maps its detail stream to the current story. Favorite state and page impressions are
 * derived from that story. A refresh passes the refreshing flag to launchWithState. Favorite
 * toggling and recommendation tracking act only once a story has loaded.
 */
package de.norrazo.presentation.detail

import de.norrazo.interactor.extensions.launchWithState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import de.norrazo.entities.ToolbarState
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.tracking.ArticleDetailPI
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.StoryDetailUseCase
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.webview.CustomWebViewClient

class StoryDetailViewModel(
    storyId: String?,
    secondaryId: String?,
    storyDetailUseCaseProvider: StoryDetailUseCase.Provider,
    private val favoritesUseCase: FavoritesUseCase,
    val customWebViewClient: CustomWebViewClient,
    val storyTrackingUseCase: StoryTrackingUseCase,
    settingsUseCase: SettingsUseCase,
) : BaseToolbarViewModel() {

    override val referrer = Referrer.AppScreen(Screen.StoryDetail(storyId, null))

    override val initialToolbar = ToolbarState.NoToolbar

    private val useCase = StoryDetailUseCase(
        storyDetailUseCaseProvider.storyRepository,
        storyId,
        secondaryId,
        storyDetailUseCaseProvider.storyTrackingUseCase,
        storyDetailUseCaseProvider.featureUseCase,
    )
    @JvmField val refreshing = MutableLiveData(false)
    @JvmField val story = useCase.detail.map { story -> story.latestValue }

    internal var coronaBoxZipCode: MediatorLiveData<String>

    init {
        // The first value the source delivers is dropped, so only later zip code selections are
        // posted to observers.
        coronaBoxZipCode = MediatorLiveData<String>().apply {
            var isInitialValue = true

            addSource(settingsUseCase.selectedZipCode) { newValue ->
                if (isInitialValue) {
                    isInitialValue = false
                } else {
                    postValue(newValue)
                }
            }
        }
        // Posts an article impression each time the mapped story emits a non-null value, so
        // reloaded stories are counted again.
        pageImpression.addSource(story) { if (it != null) pageImpression.postValue(ArticleDetailPI(it)) }
    }

    /**
     * Follows the favorite flag of whichever story is loaded; before a story exists, it reads
     * false.
     */
    val isFavorite = story.switchMap {
        it?.let { favoritesUseCase.localFavoritesRepository.isFavorite(it) } ?: MutableLiveData(false)
    }

    @JvmField val hasUpdates = useCase.hasUpdates

    fun refresh() {
        // The reload event is tracked before the refresh starts, and only if a story is already
        // shown.
        story.value?.let { storyTrackingUseCase.track(CustomEvent.NewsDetailOpened(it, CustomEvent.EventReferrer.RELOAD)) }
        viewModelScope.launchWithState(refreshing) {
            useCase.refresh()
        }
    }

    /** Saves the shown story as a favorite, or removes it when it is one; nothing before it loads. */
    fun toggleFavorite() {
        val shown = story.value ?: return
        // isFavorite, a switchMap result, holds a value only while it is observed; otherwise its
        // null counts as not favorite and the story is inserted.
        if (isFavorite.value == true) favoritesUseCase.localFavoritesRepository.deleteFavorite(shown)
        else favoritesUseCase.insertOrUpdateFavorites(shown)
    }

    fun trackRecommendation() {
        story.value?.id?.let { storyTrackingUseCase.track(CustomEvent.RecommendationClicked(it)) }
    }

    fun onRecommendationsViewed() {
        story.value?.id?.let { storyTrackingUseCase.track(CustomEvent.StoryRecommendationsViewed(it)) }
    }
}
