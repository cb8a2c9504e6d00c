/*
 * Exposes a paged list of one topic's stories and rebuilds it each time the topic is loaded or
 * refreshed. The stories LiveData loads lazily. Its first activation calls loadStories, and a
 * later activation calls refresh once at least UPDATE_INTERVAL_IN_MS has passed. loadStories
 * fetches the topic in viewModelScope, builds a LivePagedListBuilder over a
 * TopicStoriesDataFactory, and installs it as the LiveData's source. It hands the factory either
 * the loading or the refreshing flag. The interaction objects write settings and then call
 * refresh, so the list is reloaded after each change.
 */
package de.norrazo.presentation.topics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import de.norrazo.entities.ErrorState
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.story.Story
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.entities.tracking.PageImpression
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.topic.GetTopicUseCase
import de.norrazo.interactor.topic.TopicContent
import de.norrazo.interactor.topic.TopicStoriesDataFactory
import de.norrazo.interactor.tracking.PersonalizedArticleTrackingUseCase
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent
import de.norrazo.presentation.general.SingleSourceLiveData

import java.util.Date
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

class TopicViewModel(
    private val topicId: String?,
    private val getTopicUseCase: GetTopicUseCase,
    private val settingsUseCase: SettingsUseCase,
    val personalizedArticleTrackingUseCase: PersonalizedArticleTrackingUseCase
) : BaseViewModel() {

    /**
     * Holds the page impression of the last loaded topic, which refresh posts through
     * reloadOccured; while it is still null, refresh posts nothing.
     */
    var piForRefresh: PageImpression? = null
    override val referrer = Referrer.AppScreen(Screen.AllNews(null))

    /**
     * Read only when a factory is built, so a change takes effect on the next load or refresh.
     */
    var isTablet: Boolean = false
    val reloadOccured = SingleLiveEvent<PageImpression>()

    /**
     * Chooses which progress flag the data factory receives: LoadingState for the first load,
     * RefreshingState for every later reload.
     */
    private sealed class State {
        object LoadingState : State()
        object RefreshingState : State()
    }

    private val _stories = object : SingleSourceLiveData<PagedList<TopicContent>>() {
        // Time the LiveData last lost its observers; it starts at creation time.
        private var suspensionTime: Long = Date().time

        override fun onActive() {
            super.onActive()
            // No source yet means nothing has been loaded, so the first activation does a full
            // load instead of checking staleness.
            if (latestSource == null) {
                // Do the loading
                loadStories(State.LoadingState)
            } else {
                // Check if updating needs to be done
                val now = Date()
                // Example: inactive at minute 0 and active again at minute 12 gives 720000 ms, at
                // least the 600000 ms interval, so the list is refreshed; at minute 5 it is left
                // as is.
                if (now.time - suspensionTime >= UPDATE_INTERVAL_IN_MS) {
                    refresh()
                }
            }
        }

        override fun onInactive() {
            super.onInactive()
            suspensionTime = Date().time
        }
    }

    @JvmField val loading = MediatorLiveData<Boolean>()
    @JvmField val refreshing = MediatorLiveData<Boolean>()
    val errorState = MutableLiveData<ErrorState>()

    /**
     * Owned by this ViewModel and shut down in onCleared; the page fetches of every list built
     * here run on this one thread.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()

    val stories: LiveData<PagedList<TopicContent>>
        get() = _stories

    val openPersonalizedInfoDialog = SingleLiveEvent<Unit>()
    val openPersonalizedPushDialog = SingleLiveEvent<Unit>()
    val personalizedPushEnabled = settingsUseCase.personalizedPushEnabled

    private fun loadStories(
        state: State
    ) {
        // With a null topicId nothing is launched and neither progress flag is changed.
        topicId?.let {
            viewModelScope.launch {
                getTopicUseCase.topicRepository.getTopicById(it).let { appResult ->
                    when (appResult) {
                        is AppResult.Success, is AppResult.Empty -> {
                            val topic = appResult.latestValue
                            if (topic == null) {
                                // A result without a topic detaches the current paged list.
                                _stories.setSource(null)
                            } else {

                                val loadingInstance: MediatorLiveData<Boolean> = when (state) {
                                    is State.LoadingState -> loading
                                    is State.RefreshingState -> refreshing
                                }
                                // Pages of 10 items, an initial load of 10, and the next page
                                // requested once the accessed position comes within 30 items of
                                // the end of the loaded content.
                                val config = PagedList.Config.Builder()
                                    .setPageSize(10)
                                    .setInitialLoadSizeHint(10)
                                    .setPrefetchDistance(30)
                                    .build()
                                val factory = TopicStoriesDataFactory(
                                    errorState,
                                    loadingInstance,
                                    topic,
                                    getTopicUseCase.settingsUseCase,
                                    getTopicUseCase.storyRepository,
                                    getTopicUseCase,
                                    isTablet
                                )
                                // Pages are fetched on a dedicated single-thread executor
                                val source = LivePagedListBuilder(factory, config)
                                    .setFetchExecutor(fetchExecutor)

                                // Each load creates a new factory and list, and replacing the
                                // source swaps the list that observers see.
                                _stories.setSource(source.build())
                            }

                            // When no topic came back, the previous impression is kept.
                            piForRefresh = topic?.pageImpression ?: piForRefresh
                        }
                        is AppResult.Error -> {
                            // The state is not checked here, so both indicators are reset.
                            loading.postValue(false)
                            refreshing.postValue(false)
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        loadStories(State.RefreshingState)
        // Posted at once, before the launched reload finishes, so it carries the impression from
        // the previous load.
        piForRefresh?.also { reloadOccured.postValue(it) }
    }

    override fun onCleared() {
        super.onCleared()
        fetchExecutor.shutdown()
    }

    val itemInteractions = object : CompactStoryItemPresenter.Interactions {
        override fun openDetail(story: Story) {
            // Only personalized stories are tracked, and a null id is sent as an empty string.
            if (story.isPersonalized) {
                personalizedArticleTrackingUseCase.track(
                    CustomEvent.PersonalizedArticleOpened(
                        story.id.orEmpty()
                    )
                )
            }
            // A story with no matching screen triggers no navigation.
            Screen.getScreenForStory(story)?.let {
                navigateTo(it)
            }
        }

        override fun openRegionsSelector() {
            navigationEvent.postValue(Screen.MyRegionSelection)
        }
    }

    val personalizedInfoInteraction = object : CompactStoryItemPresenter.PersonalizedInfoInteraction {
        override fun openPersonalizationInfoDialog() {
            openPersonalizedInfoDialog.postValue(Unit)
        }

        // Switches to personalized sorting, enables tracking and marks the dialog as shown before
        // reloading the list.
        override fun changeToPersonalFeed() {
            settingsUseCase.articleSorting.value = ArticleSorting.PERSONALIZED
            settingsUseCase.trackingEnabled.value = true
            settingsUseCase.showedPersonalizedFeedDialog.value = true
            refresh()
        }

        // Marks the dialog as shown without changing the sorting, then reloads.
        override fun hidePersonalizationInfo() {
            settingsUseCase.showedPersonalizedFeedDialog.value = true
            refresh()
        }
    }

    val personalizedPushInteraction = object : CompactStoryItemPresenter.PersonalizedPushInteraction {
        override fun openPersonalizationPushDialog() {
            openPersonalizedPushDialog.postValue(Unit)
        }

        // Turns on personalized push and marks its dialog as shown before reloading.
        override fun changeToPersonalPush() {
            settingsUseCase.personalizedPushEnabled.value = true
            settingsUseCase.showedPersonalizedPushDialog.value = true
            refresh()
        }

        override fun hidePersonalizationPush() {
            settingsUseCase.showedPersonalizedPushDialog.value = true
            refresh()
        }
    }
}
