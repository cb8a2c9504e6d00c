/*
 * Supplies a screen that takes a NavigationViewModel from Koin, collects its uiState and hands
 * that state to renderState. renderState shows the state in a lazy column. Before rendering, the
 * screen calls onScreenShown once. It also sends each lifecycle event of the current owner to a
 * LifecycleCallback built around the view model's onResume. Two boolean flags in renderState go
 * down to the single item as inputs, and the item's callbacks set them.
 */
package app.content.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import bottombar.applyBottomNavPadding
import org.koin.androidx.compose.koinViewModel
import push.LifecycleCallback
import theme.LocalSpacing

@Composable
fun renderState(
    state: SessionState,
    onAction: (PlayerAction) -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues
) {
    // These flags are remembered above the when, so they keep their values across recompositions
    // while renderState stays in composition. The item sets them through onFeed and onQuickJump
    // and reads them back as feedRequested and hasNext.
    val appBar = remember { mutableStateOf(false) }
    val bottomBar = remember { mutableStateOf(false) }
    when (state) {
        is SessionData -> {
            // The list lambda is remembered by state and onAction, so it is rebuilt only when one
            // of those changes. The flags are read inside the item's content, so a flag change
            // still recomposes the item.
            LazyColumn(
                modifier = modifier.fillMaxSize().applyBottomNavPadding(),
                contentPadding = contentPadding,
                verticalArrangement = Arrangement.spacedBy(
                    LocalSpacing.current.spacingLarge
                ),
                content = remember<LazyListScope.() -> Unit>(state, onAction) {
                    {
                        // The whole session is drawn by one item, so the spacing set on the column
                        // has no second item to separate.
                        item {
                            SessionLeadEntry(
                                state = state,
                                feedRequested = appBar.value,
                                hasNext = bottomBar.value,
                                onLoadVolume = onAction,
                                onQuickJump = { bottomBar.value = it },
                                onFeed = { appBar.value = it }
                            )
                        }
                    }
                }
            )
        }
        // An empty state draws nothing at all, not even the column.
        SessionStateEmpty -> Unit
    }
}

@Composable
fun screenWithViewModel(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    viewModel: NavigationViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on viewModel, so the handler keeps the same identity until a different view model is
    // passed in.
    val handler = remember(viewModel) {
        { viewModel.onResume() }
    }
    // A new LifecycleCallback is built on every recomposition. The observer reads callback.value
    // at each event, so it always reaches the latest one without being registered again.
    val callback = rememberUpdatedState(LifecycleCallback(handler))
    // Forwards lifecycle events of the current owner to the latest callback.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event ->
            callback.value.onStateChanged(source, event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // This runs when the composable leaves or when lifecycleOwner changes, so an old owner
            // never keeps an observer that points at this screen.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Keyed on Unit, so it runs once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown()
    }

    // Remembering onAction by viewModel keeps it equal across recompositions, which stops
    // renderState's list lambda from being rebuilt every time.
    renderState(
        state = state,
        onAction = remember(viewModel) {
            { action: PlayerAction -> viewModel.onAction(action) }
        },
        contentPadding = contentPadding,
        modifier = modifier
    )
}
