package f0

/** The lazy list item scope under the short name that Kotlin callers use. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias w_2 = androidx.compose.foundation.lazy.LazyListState

/** Scrolls the list to the item at index (import f0.k). */
suspend fun androidx.compose.foundation.lazy.LazyListState.k(index: Int) = scrollToItem(index)
