/*
 * Shows the content in a Material 3 pull-to-refresh box whose indicator sits at the top center in
 * the caller's colors. A pull calls onRefresh, and the caller's isRefreshing flag alone keeps the
 * indicator spinning or stops it.
 */
package app.refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [content] that a pull from the top refreshes: [onRefresh] runs, and the indicator in
 * [indicatorColor] on [containerColor] turns while [isRefreshing].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshLayout(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier,
    indicatorColor: Color,
    containerColor: Color,
    content: @Composable BoxScope.() -> Unit,
) {
    // One remembered state drives both the box and the indicator, so the indicator follows the
    // pull distance across recompositions.
    val state = rememberPullToRefreshState()
    // The custom indicator replaces the default one so the colors apply; its lambda runs in a
    // BoxScope, which lets Modifier.align place it.
    PullToRefreshBox(
        isRefreshing,
        onRefresh,
        modifier,
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state, isRefreshing, Modifier.align(Alignment.TopCenter),
                containerColor = containerColor, color = indicatorColor,
            )
        },
        content = content,
    )
}
