/*
 * Wraps content in Material 3's PullToRefreshBox, which handles the pull gesture itself. Only the
 * indicator is replaced, so that it sits at the top centre in the given background and indicator
 * colours. One remembered pull state drives both the box and that indicator.
 */
package app.ui.refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** [content] that a pull down refreshes through [onRefresh]; the indicator shows while [isRefreshing]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier,
    backgroundColor: Color,
    indicatorColor: Color,
    content: @Composable BoxScope.() -> Unit,
) {
    // This single state object must reach both PullToRefreshBox and the indicator. Otherwise the
    // indicator would not follow the pull distance or the refreshing animation.
    val state = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = backgroundColor,
                color = indicatorColor,
            )
        },
        content = content,
    )
}
