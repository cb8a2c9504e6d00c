/*
 * Drives the search screen: each query builds a new paged data source of SearchContent whose
 * LiveData feeds results, with pages fetched on one background thread. While a new source has not
 * yet emitted, results holds null, which loading exposes as true. A boundary callback marks the
 * search empty when nothing loads. Each emitted list for a nonempty query posts a results page
 * impression noting whether any story has a video.
 */
package de.norrazo.presentation.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import de.norrazo.entities.ErrorState
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.Story
import de.norrazo.entities.tracking.SearchPI
import de.norrazo.entities.tracking.SearchResultsPI
import de.norrazo.interactor.search.SearchContent
import de.norrazo.interactor.search.SearchResultsDataFactory
import de.norrazo.interactor.search.SearchUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.general.SingleLiveEvent
import de.norrazo.presentation.general.SingleSourceLiveData
import de.norrazo.presentation.topics.CompactStoryItemPresenter
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SearchViewModel(private val searchUseCase: SearchUseCase) : BaseToolbarViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = contextScope.coroutineContext

    override val referrer = Referrer.AppScreen(Screen.Search)

    override val initialToolbar = ToolbarState(hasBackButton = false, isVisible = true, toolbarText = StringResource.LocalizedString(6))

    val setupSearch = SingleLiveEvent<String>()
    val results = SingleSourceLiveData<PagedList<SearchContent>>()
    val errorState = MutableLiveData(ErrorState())

    @JvmField val loading = results.map { it == null }

    val currentQuery = MutableLiveData("")
    @JvmField val isEmpty = MutableLiveData(true)

    fun searchFor(query: String) {
        currentQuery.postValue(query)
        // A single character is not searched for
        if (query.length in 1..1) {
            isEmpty.postValue(true)
            return
        }
        // Posting null first makes loading true until the new source's first list arrives.
        results.postValue(null)
        isEmpty.postValue(false)
        // Pages hold 10 items, and the next page is requested when the reader comes within 10
        // items of the loaded end.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .build()
        val factory = SearchResultsDataFactory(query, searchUseCase.searchRepository)
        // All searches share the view model's single-thread fetch executor, and setSource
        // replaces the previous source.
        results.setSource(
            LivePagedListBuilder(factory, config)
                .setBoundaryCallback(boundaryCallback)
                .setFetchExecutor(fetchExecutor)
                .build()
        )
    }

    val suggestionsInteractions = object : SearchActionsViewModel.Interactions {
        override fun onItemClick() {
            throw NullPointerException()
        }
    }

    val resultsInteractions = object : CompactStoryItemPresenter.Interactions {
        override fun openDetail(story: Story) {
            toolbarState.postValue(ToolbarState(isVisible = false))
            Screen.getScreenForStory(story)?.let { navigateTo(it) }
        }

        override fun openRegionsSelector() = Unit
    }

    private val boundaryCallback = object : PagedList.BoundaryCallback<SearchContent>() {
        // Within a search, this callback is what turns isEmpty back to true, when the source loads
        // no items at all.
        override fun onZeroItemsLoaded() {
            isEmpty.postValue(true)
        }
    }

    private val contextScope = CoroutineScope(Dispatchers.Main)

    /**
     * The boundary callback and this executor are declared above the init block, so they are
     * already set when searchFor runs from init; Kotlin initializes properties and init blocks in
     * text order.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()

    init {
        searchFor(currentQuery.value.orEmpty())
        pageImpression.postValue(SearchPI)

        pageImpression.addSource(results) { pagedList ->
            pagedList?.let {
                if (!currentQuery.value.isNullOrEmpty()) {
                    val videoAvailable = pagedList.filterIsInstance<SearchContent.SearchStory>().any { it.story.videoUrl != null }
                    pageImpression.postValue(SearchResultsPI(query = currentQuery.value ?: "", containsVideo = videoAvailable))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the fetch thread once the view model is cleared.
        fetchExecutor.shutdown()
    }
}
