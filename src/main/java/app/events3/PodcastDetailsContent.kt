/*
 * Renders the podcast details screen from an ItemModel inside a pull-to-refresh container. Loaded
 * data shows a top bar over a lazy list of items, an error shows a toast and then asks to go back,
 * and loading draws nothing but the refresh indicator. Every user interaction leaves through
 * onAction, while the list position, title visibility and expansion state are held by the caller
 * and only read or passed on here.
 */
package app.events3

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex

import app.components.PodcastDetailsTopBar
import app.refresh.PullToRefreshLayout
import app.sync2.PlayerEvents
import app.theme.LocalAppColors
import app.theme.LocalAppDimensions

@Composable
fun PodcastDetailsContent(
    state: ItemModel,
    onAction: (PodcastDetailAction) -> Unit,
    listState: LazyListState,
    playerController: PlayerEvents,
    context: Context,
    showTitle: State<Boolean>,
    expandedState: MutableState<Boolean>
) {
    // Loading counts as refreshing, so the indicator also shows during the first load; an error
    // always stops it.
    val isRefreshing = when (state) {
        is Data -> state.isRefreshing
        is ErrorEvent -> false
        Loading -> true
    }
    // A pull emits RetryLoadEvent through onAction rather than reloading here.
    PullToRefreshLayout(
        isRefreshing = isRefreshing,
        onRefresh = { onAction(RetryLoadEvent) },
        modifier = Modifier.fillMaxSize(),
        indicatorColor = LocalAppColors.current.primary,
        containerColor = LocalAppColors.current.surface
    ) {
        when (state) {
            is Data -> {
                // zIndex(2f) draws the bar above sibling content in the same layout, such as the
                // list that follows it.
                PodcastDetailsTopBar(
                    title = state.podcast.title,
                    showTitle = showTitle.value,
                    onBack = { onAction(NavigateToBack) },
                    modifier = Modifier.zIndex(2f)
                )
                // The bottom padding equals the navigation bar inset, so the last item can scroll
                // clear of the system bar.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(
                        bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    ),
                    verticalArrangement = Arrangement.spacedBy(LocalAppDimensions.current.spacing)
                ) {
                    podcastDetailsItems(state, onAction, expandedState, playerController, context)
                }
            }
            is ErrorEvent -> {
                // The context is read during composition because a composition local cannot be
                // read inside the LaunchedEffect coroutine.
                val toastContext = LocalContext.current
                // Keyed on the error state, so the toast and back navigation run once per distinct
                // error and not on every recomposition.
                LaunchedEffect(state) {
                    Toast.makeText(toastContext, state.reason.toString(), Toast.LENGTH_LONG).show()
                    onAction(NavigateToBack)
                }
            }
            // Nothing is drawn; only the refresh indicator is visible.
            Loading -> Unit
        }
    }
}
