package app.di

import action.ActionHolder
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.emit.SearchPagingSource
import app.emit.SearchResultEntry
import app.events.video.SearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/*
 * The kind of the merged query-to-flow lambda that the app builds (1: the search tab's result
 * pages, SearchViewModel's flatMapLatest transform), as PageLoadCoroutine.kt holds it, written as
 * the suspend function it was compiled from. Its kind 0 is built only inside PageLoadCoroutine.kt,
 * and kind 1's loading names there (the paging source's factory and sharing) are merged copies;
 * the connectivity that it combines the pages with is no member of the holder.
 */
/** Maps each query to the flow of its search result pages. */
class PageLoadCoroutine(val target: SearchViewModel) : suspend (String) -> Flow<PagingData<SearchResultEntry>> {

    override suspend fun invoke(text: String): Flow<PagingData<SearchResultEntry>> {
        val viewModel = target
        // An empty query skips the loading flag and the search.
        if (text.length == 0) {
            return flowOf(PagingData.empty())
        }
        // The loading flag is set to true before the search flow is built.
        viewModel.isLoading.value = true
        val source = viewModel.searchUseCase.dataSource
        // The fetch flow is shared within source.scope rather than restarted per collector.
        return Pager(PagingConfig(pageSize = 25)) { SearchPagingSource(source.store, text) }.flow.cachedIn(source.scope)
    }

    /** The search repositories that the holder hands on. */
    private val ActionHolder.dataSource get() = action
}
