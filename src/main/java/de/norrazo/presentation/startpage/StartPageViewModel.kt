/*
 * Exposes the start page's state to the view as LiveData taken from the injected use cases:
 * whether new stories exist, whether a refresh or livestream is running, and whether the story
 * player should show. The overswipe listener posts a one-shot event that asks the view to open the
 * full news list.
 */
package de.norrazo.presentation.startpage

import androidx.lifecycle.map
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.settings.StartPage
import de.norrazo.interactor.HomePageUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.ShowsUseCase
import de.norrazo.interactor.livestream_alarm.LivestreamObserverUseCase
import de.norrazo.interactor.tracking.PageImpressionTrackingUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.general.SingleLiveEvent
import de.norrazo.presentation.general.TimeoutWithFadeLiveData

class StartPageViewModel(
    @JvmField val homePageUseCase: HomePageUseCase,
    showsUseCase: ShowsUseCase,
    settingsUseCase: SettingsUseCase,
    @JvmField val pageImpressionTrackingUseCase: PageImpressionTrackingUseCase,
    livestreamObserverUseCase: LivestreamObserverUseCase,
) : BaseToolbarViewModel() {
    @JvmField val navigateToAllNewsEvent = SingleLiveEvent<Unit>()
    @JvmField val hasNewStories =
        homePageUseCase.hasUpdates.map { it.latestValue }
    @JvmField val refreshing = homePageUseCase.isRefreshing
    val isLive = livestreamObserverUseCase.isLiveStreamNow
    /**
     * postValue lets this callback run off the main thread, and SingleLiveEvent delivers each
     * navigation request once.
     */
    @JvmField val onOverswipeTriggeredListener: () -> Unit = {
        navigateToAllNewsEvent.postValue(Unit)
    }
    /**
     * This is true only while the start page setting equals StartPage.STORIES, so any other
     * setting hides the story player.
     */
    val shouldShowStoryPlayer = settingsUseCase.startPage.map {
        it == StartPage.STORIES
    }
    @JvmField val brandingImageTransparency = TimeoutWithFadeLiveData()

    override val referrer = Referrer.AppScreen(Screen.StartPage(null))
}
