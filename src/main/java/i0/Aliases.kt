package i0

/** The pager state under the short name that Kotlin callers use. */
typealias a0_2 = androidx.compose.foundation.pager.PagerState

/** The current page (import i0.l). */
fun androidx.compose.foundation.pager.PagerState.l(): Int = currentPage
