package app.emit

import app.search.SearchResult
import app.teaser.mapTeaser
import com.google.android.gms.internal.measurement.f5_2
import de.norrazo.functionality.search.data.model.ApiSearchResult
import de.norrazo.functionality.teaser.data.model.ApiTeaserType

/** An entry of a search result page. */
typealias SearchResultEntry = app.search.SearchResultEntry

/** The search result of an API search page; its teasers of a kind the app doesn't know (TeaserFallback) or that map to no feed teaser are left out. */
@Suppress("UnusedReceiverParameter", "FunctionName")
fun f5_2.Companion.K(result: ApiSearchResult): SearchResult = SearchResult(
    result.details,
    result.searchText,
    result.searchResults?.filterIsInstance<ApiTeaserType>()?.mapNotNull { it.mapTeaser() },
    result.resultPage,
    result.totalItemCount,
)
