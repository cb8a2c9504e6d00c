package app.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/**
 * The pager's settled page as a state: reading its value in composition subscribes the reader to
 * the page that the pager comes to rest on, not the pages that a scroll passes on its way, as the
 * home screens' tab derivation (their screen views) needs.
 */
val PagerState.currentPageState: State<Int>
    get() = object : State<Int> {
        override val value: Int get() = settledPage
    }
