/*
 * Renders the bookmarks screen in the app scaffold, picking the body from the current
 * BookmarksState while the top bar always receives the state and callback. Loaded shows a grid,
 * failed shows its error once as a toast and then reports BookmarksErrorShown, and empty draws no
 * body.
 */
package app.teaser

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bookmarks.BookmarkEvent
import app.bookmarks.BookmarksEmpty
import app.bookmarks.BookmarksErrorShown
import app.bookmarks.BookmarksFailed
import app.bookmarks.BookmarksLoaded
import app.bookmarks.BookmarksState
import app.ui.grid.TeaserGrid
import app.ui.scaffold.AppScaffold
import app.ui.scaffold.style.DefaultScaffoldStyle
import app.ui.theme.LocalDimensions

@Composable
fun TeaserStateContent(
    scrollBehavior: TopAppBarScrollBehavior,
    state: BookmarksState,
    onAction: (BookmarkEvent) -> Unit,
    context: Context,
) {
    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        edgeToEdge = false,
        style = DefaultScaffoldStyle,
        topBar = { BookmarksTopBar(scrollBehavior, state, onAction) },
        content = {
            when (state) {
                is BookmarksLoaded -> {
                    // Keyed on all three inputs, so the grid content is rebuilt only when the
                    // state, callback or context changes.
                    val gridContent = remember(state, onAction, context) {
                        a1.c0_2(state, onAction, context, 3)
                    }
                    TeaserGrid(
                        GridCells.Adaptive(150.dp),
                        Modifier.fillMaxSize()
                            .padding(horizontal = LocalDimensions.current.horizontalPadding)
                            .nestedScroll(scrollBehavior.nestedScrollConnection),
                        0f,
                        Arrangement.spacedBy(LocalDimensions.current.spacing),
                        Arrangement.spacedBy(LocalDimensions.current.spacing),
                        gridContent,
                    )
                }
                is BookmarksFailed -> {
                    // This runs once per failed state, so recomposition while the state stays
                    // BookmarksFailed does not show the toast again.
                    val toastContext = LocalContext.current
                    // The context is read outside because composition locals are readable only in
                    // composable code, not in the effect's coroutine. The toast is shown before
                    // BookmarksErrorShown is sent, so it is already on screen when the handler
                    // moves the state on.
                    LaunchedEffect(state) {
                        Toast.makeText(toastContext, state.error.toString(), Toast.LENGTH_LONG).show()
                        onAction(BookmarksErrorShown)
                    }
                }
                BookmarksEmpty -> {}
            }
        },
    )
}
