package scrolling

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * A list's derived scroll state; [kind] 1: the header is passed once the first item has scrolled
 * off or [headerOffset] reaches 1 (the page's title then shows in its top bar).
 */
class ListScrollCalculation(val listState: LazyListState, val headerOffset: State<Float>, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = listState.firstVisibleItemIndex > 0 || headerOffset.value >= 1f
}
