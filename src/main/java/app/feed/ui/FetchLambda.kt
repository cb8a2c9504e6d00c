/*
 * Wraps a single scrollToPage call on a pager state as a suspend lambda over a coroutine scope,
 * suspending until that call returns.
 */
package app.feed.ui

import androidx.compose.foundation.pager.PagerState
import app.pager.scrollToPage
import kotlinx.coroutines.CoroutineScope

/** Scrolls [source] to page [slot] when launched. */
class FetchLambda(
    private val source: PagerState,
    private val slot: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scrollToPage(source, slot)
    }
}
