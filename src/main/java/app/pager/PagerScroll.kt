package app.pager

import androidx.compose.foundation.pager.PagerState

/** Scrolls [state] to [page] at once, as the pager library's own scrollToPage does. */
suspend fun scrollToPage(state: PagerState, page: Int) = state.scrollToPage(page)
