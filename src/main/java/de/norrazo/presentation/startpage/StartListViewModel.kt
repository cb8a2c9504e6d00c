/*
 * Drives the start page story pager. Stories from the use case become a list of page items, with a
 * regional selector placed before the last item while the use case enables it. Item and selector
 * callbacks turn gestures into next or previous events, navigation and story-finished tracking.
 * Every position change goes through positionSelected, which deactivates all items, tracks the
 * story being left, publishes the new position and page impression, then activates and restarts
 * the chosen item.
 */
package de.norrazo.presentation.startpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import de.norrazo.entities.StartPageResult
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.AppResult.Error
import de.norrazo.entities.ErrorState
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.Story
import de.norrazo.entities.tracking.StoryPI
import de.norrazo.interactor.HomePageUseCase
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class StartListViewModel(
    val useCase: HomePageUseCase,
    private val storyItemPresenterFactory: StoryItemPresenter.Factory,
    private val storyTrackingUseCase: StoryTrackingUseCase
) : BaseViewModel() {

    /**
     * Referrer pages are 1-based, so pager index 0 maps to StartPage(1); positionSelected keeps
     * this in step.
     */
    override var referrer: Referrer = Referrer.AppScreen(Screen.StartPage(1))
    /**
     * Pager index used by getActiveItem and getCurrentItem to pick from stories.value.
     */
    private var internalActivePosition = 0
    var suspensionTime: Long = System.currentTimeMillis()
    /**
     * Set by swipe callbacks before the pager moves, so the following positionSelected does not
     * count its impression as auto-triggered even when byUser is false; reset at the end of every
     * positionSelected.
     */
    private var wasTouched = false

    val _activePosition: MutableLiveData<Int> = MutableLiveData()
    val activePosition: LiveData<Int> get() = _activePosition

    val gotoNextStory: SingleLiveEvent<Void?> = SingleLiveEvent()
    val gotoPreviousStory: SingleLiveEvent<Void?> = SingleLiveEvent()

    /**
     * Null for every result that is not an Error.
     */
    val errorState = useCase.stories.map {
        (it as? Error)?.let { err -> buildErrorState(err) }
    }

    /**
     * One instance shared by every StoryItemPresenter built in stories.
     */
    private val interactions: StoryItemPresenter.Interactions = object : StoryItemPresenter.Interactions {
        override fun nextStory() {
            wasTouched = true
            trackStoryClosed(StoryPI.NextSceneTrigger.USER_SWIPE)
            gotoNextStory.postValue(null)
        }

        override fun previousStory() {
            wasTouched = true
            trackStoryClosed(StoryPI.NextSceneTrigger.USER_SWIPE_BACK)
            gotoPreviousStory.postValue(null)
        }

        // Stories without a matching screen are neither tracked nor opened.
        override fun openStory(story: Story) {
            Screen.getScreenForStory(story)?.let {
                storyTrackingUseCase.storyFinished(story, getActiveItem()?.currentScene, StoryPI.NextSceneTrigger.USER_TAP)
                navigateTo(it)
            }
        }

        override fun shareStory(story: Story) {
            navigationEvent.postValue(Screen.ShareLink(story.title, story.shareURL))
        }

        override fun refresh() {
            useCase.refresh()
            navigateTo(Screen.StartPage(null))
        }

        // Unlike nextStory this leaves wasTouched unset, so the resulting page change may count as
        // auto-triggered.
        override fun storyCompleted(story: Story) {
            storyTrackingUseCase.storyFinished(story, getActiveItem()?.currentScene, StoryPI.NextSceneTrigger.USER_SWIPE)
            gotoNextStory.postValue(null)
        }
    }

    /**
     * Selector gestures only move the pager; they neither track nor set wasTouched.
     */
    private val regionalSelectorInteractions = object : RegionalSelector.Interactions {
        override fun nextStory() {
            gotoNextStory.postValue(null)
        }

        override fun previousStory() {
            gotoPreviousStory.postValue(null)
        }

        override fun openRegionSelector() {
            navigationEvent.postValue(Screen.MyRegionSelection)
        }

    }

    /**
     * An error shows only when the start page has no stories, as in TopicStoriesDataSource.
     */
    private fun buildErrorState(err: Error<StartPageResult>) = ErrorState(
        visibility = err.latestValue?.stories.isNullOrEmpty(),
        networkErrorType = err.errorType
    )

    /**
     * With the flag on, [A, B, C] becomes [A, B, selector, C] and [A] becomes [selector, A]; an
     * empty list or flag off returns a new list with every RegionalSelector removed.
     */
    private fun refreshRegionalSelector(hasRegionalSelector: Boolean, list: List<StartPageItem>): ArrayList<StartPageItem> {
        return if (hasRegionalSelector && list.isNotEmpty()) {
            val items = ArrayList(list)
            items.add(items.size - 1, RegionalSelector(regionalSelectorInteractions))
            items
        } else {
            val items = ArrayList<StartPageItem>()
            list.forEach {
                if (it !is RegionalSelector) {
                    items.add(it)
                }
            }
            items
        }
    }

    /**
     * The two sources share the latest result and the current selector flag captured in this
     * block.
     */
    val stories = MediatorLiveData<List<StartPageItem>>().apply {
        var latest: AppResult<StartPageResult>? = null
        var hasRegionalSelector = useCase.hasRegionalSelector.value ?: false

        addSource(useCase.stories) { it ->
            if (latest !== it) {
                // False only for the first result, which is passed as byUser, so the initial
                // selection of index 0 counts as automatic and later reloads as user-driven.
                val hadStories = latest != null
                latest = it
                // A null result keeps the previous list but still resets to index 0.
                if (it != null) {
                    val template = it.latestValue?.stories ?: emptyList()
                    value = template.map { model ->
                        StoryItemPresenter(
                            model,
                            interactions,
                            storyItemPresenterFactory.storySoundUseCase,
                            storyItemPresenterFactory.storyPlayerFactory,
                            storyItemPresenterFactory.favoritesUseCase
                        )
                    }.let {
                        refreshRegionalSelector(hasRegionalSelector, it)
                    }
                }

                positionSelected(0, hadStories)
            }
        }

        // Only a changed flag rebuilds the current list; before the first list arrives the flag is
        // just stored.
        addSource(useCase.hasRegionalSelector) { it ->
            if (hasRegionalSelector != it) {
                hasRegionalSelector = it
                value?.let { list ->
                    value = refreshRegionalSelector(hasRegionalSelector, list)
                }
            }
        }
    }

    /**
     * One menu entry per StoryItemPresenter with its title or an empty string; other items such as
     * the selector are dropped.
     */
    val menuItems = stories.map { (it as? List<*>)?.mapNotNull { story -> (story as? StoryItemPresenter)?.story?.let { s -> MenuItem(StringResource.RealString(s.title.orEmpty()), MutableLiveData(false)) } } }

    /**
     * Deactivates every item so none stays active once the view model is gone.
     */
    override fun onCleared() {
        stories.value?.forEach { story ->
            story.onInactive()
        }
    }

    fun getActiveItem() = stories.value?.getOrNull(internalActivePosition)

    fun getCurrentItem() = stories.value?.getOrNull(internalActivePosition)

    /**
     * A page of the pager was selected; only the first selection is not the user's.
     */
    fun onPageSelected(position: Int, previousPosition: Int, byUser: Boolean) = positionSelected(position, byUser)

    /**
     * Order matters: the closed story is tracked while internalActivePosition still points at the
     * page being left, and onActive runs only after all items were deactivated.
     */
    fun positionSelected(newPosition: Int, byUser: Boolean) {
        referrer = Referrer.AppScreen(Screen.StartPage(newPosition + 1))

        // deactivate previous
        stories.value?.forEach { story ->
            story.onInactive()
        }

        if (byUser) {
            storyTrackingUseCase.nextSceneTrigger = StoryPI.NextSceneTrigger.USER_TAP
        }

        val currentPosition = internalActivePosition
        if (currentPosition != newPosition) {
            // Going from index 2 to 1 tracks USER_SWIPE_BACK, from 1 to 2 USER_SWIPE; selecting
            // the same index tracks nothing.
            trackStoryClosed(if (currentPosition > newPosition) StoryPI.NextSceneTrigger.USER_SWIPE_BACK else StoryPI.NextSceneTrigger.USER_SWIPE)
        }
        internalActivePosition = newPosition
        // postValue delivers asynchronously, while internalActivePosition is updated at once for
        // the calls below.
        _activePosition.postValue(newPosition)
        // Auto-triggered only when neither the pager nor a swipe callback reported the user.
        updatePageImpression(!byUser && !wasTouched)

        // activate current
        getActiveItem()?.onActive()

        getCurrentItem()?.resumeFromStart()

        wasTouched = false
    }

    /**
     * Only StoryItemPresenter pages are tracked; the regional selector yields nothing.
     */
    fun trackStoryClosed(presentationType: Int) {
        val story = (getCurrentItem() as? StoryItemPresenter)?.story
        story?.let {
            storyTrackingUseCase.storyFinished(it, getActiveItem()?.currentScene, presentationType)
        }
    }

    fun updatePageImpression(isAutoTriggered: Boolean) {
        val currentPL = pageImpression.value

        // For example, a user-triggered hit for position 3 blocks a later automatic hit while
        // index 2 stays active.
        if (isAutoTriggered && currentPL is StoryPI && !currentPL.autoTriggerd && currentPL.position == internalActivePosition + 1) {
            // don't issue another hit when an user event already did it
            return
        }

        // Built lazily so it reads the current item at emission time, with a 1-based position.
        fun storyGen() = StoryPI((internalActivePosition + 1), ((getCurrentItem() as? StoryItemPresenter)?.story), isAutoTriggered)

        if (getCurrentItem() == null) {
            try {
                // wait for the stories, then emit once and remove the source again
                pageImpression.addSource(stories, { pageImpression.value = storyGen(); pageImpression.removeSource(stories) })
            } catch (e: IllegalArgumentException) {
                // addSource throws when stories is already a source with another observer
                pageImpression.value = storyGen()
            }
        } else {
            // Items exist already, so the impression is set at once.
            pageImpression.value = storyGen()
        }
    }

}
