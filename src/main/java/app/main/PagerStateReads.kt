package app.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/**
 * The pager's current page as a state: reading its value in composition subscribes the reader to
 * page changes, as the home screens' tab derivation needs.
 */
val PagerState.currentPageState: State<Int>
    get() = object : State<Int> {
        override val value: Int get() = currentPage
    }
