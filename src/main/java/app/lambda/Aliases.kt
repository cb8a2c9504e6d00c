package app.lambda

import androidx.compose.runtime.Composer

/**
 * A composable content lambda with no parameter, as compose's Crossfade keeps one per key (its
 * FadeInFadeOutAnimationItem) and the layouts compose into their node.
 */
typealias ContentTransition = Function2<Composer, Int, Unit>

/**
 * The pager's state that the paged screens scroll (currentPage, scrollToPage) and hand to their
 * horizontal pager.
 */
typealias NavigationState = androidx.compose.foundation.pager.PagerState
