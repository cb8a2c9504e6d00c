package i0

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerState

/** The pager state under the second short name that Kotlin callers use (see a0_2). */
typealias b_2 = PagerState

/** The pager as the scrollable state that its gestures drive (import i0.k). */
val PagerState.k: ScrollableState get() = this

/** Whether a scroll is running (import i0.b). */
fun ScrollableState.b(): Boolean = isScrollInProgress
