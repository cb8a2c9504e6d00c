/*
 * Holds the topic list, refresh and live-stream state from its use cases, plus a currentPosition
 * index. It keeps the page impression in step with that index: each position change looks up the
 * topic at that index and posts its impression, or an overview impression when there is none.
 */
package de.norrazo.presentation.topics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.TopicPI
import de.norrazo.interactor.GetTopicsUseCase
import de.norrazo.interactor.HomePageUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.ShowsUseCase
import de.norrazo.interactor.livestream_alarm.LivestreamObserverUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.general.SingleLiveEvent

import kotlinx.coroutines.ExperimentalCoroutinesApi

@Suppress("EXPERIMENTAL_API_USAGE")
@ExperimentalCoroutinesApi
class TopicsOverviewViewModel(
    @JvmField val getTopicsUseCase: GetTopicsUseCase,
    showsUseCase: ShowsUseCase,
    settingsUseCase: SettingsUseCase,
    livestreamObserverUseCase: LivestreamObserverUseCase,
    @JvmField val homePageUseCase: HomePageUseCase
) : BaseToolbarViewModel() {

    override val referrer = Referrer.AppScreen(Screen.AllNews(null))

    /**
     * Index into topics; starts at 0.
     */
    val currentPosition = MutableLiveData(0)
    val fullscreenCommand = SingleLiveEvent<Boolean>()
    val isLive = livestreamObserverUseCase.isLiveStreamNow
    /**
     * A missing latest value counts as no new stories.
     */
    @JvmField val hasNewStories = homePageUseCase.hasUpdates.map { it.latestValue ?: false }
    val topics = getTopicsUseCase.topics
    @JvmField val refreshing = homePageUseCase.isRefreshing
    val showSortingDialog = settingsUseCase.showSortingDialog


    init {
        // Runs only when currentPosition changes, not when topics updates. getOrNull yields null
        // for an index outside the list or before topics has a value, which selects the fallback
        // impression.
        pageImpression.addSource(currentPosition) { index ->
            val pi = topics.value?.getOrNull(index)?.pageImpression
            // Without a topic PI for the current position, fall back to the overview PI.
            pageImpression.postValue(
                pi ?: TopicPI(
                    "appnews",
                    "App-News Übersicht",
                    PIReferrer.NewsAll
                )
            )
        }
    }

    val apprunCount = settingsUseCase.appStarts
}
