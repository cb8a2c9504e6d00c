/*
 * Builds the podcast detail page in Compose. PodcastDetailScreen collects the view model's state
 * and shows the external link warning dialog while the loaded state holds a URL. It then passes
 * that state, the view model's onEvent and its navigator to PodcastDetailContent. That function
 * derives the header offset and list scroll from shared scroll state and reads the podcast image
 * through a state reader. It draws one scaffold, keyed on the state's class.
 */
package app.events3

import actions.ViewModelCallback
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import callbacks.ViewModelUrlCallback
import composables.PodcastDetailComposables
import app.ui.dialog.ExternalLinkWarningDialog
import images.ImageCalculation
import org.koin.androidx.compose.koinViewModel
import app.sync2.PlayerEvents
import scaffold.PodcastScaffold
import scrolling.ListScrollCalculation
import statereaders.StateReader

object PodcastDetailScreens {
    @Composable
    fun PodcastDetailScreen(viewModel: PodcastDetailsViewModel = koinViewModel()) {
        val uiState = viewModel.uiState.collectAsState()
        // Only a loaded Data state can carry a warning URL. Any other state, or a null field,
        // gives null, so no dialog is shown.
        val externalLinkWarningUrl = (uiState.value as? Data)?.externalLinkWarningUrl

        if (externalLinkWarningUrl != null) {
            // The confirm callback is rebuilt when the URL changes, so confirming acts on the URL
            // now shown and not on an earlier one.
            val onConfirm =
                remember(viewModel, externalLinkWarningUrl) {
                    ViewModelUrlCallback(24, viewModel, externalLinkWarningUrl)
                }
            // The dismiss callback depends only on the view model, so it stays the same across URL
            // changes.
            val onDismiss = remember(viewModel) { ViewModelCallback(28, viewModel) }
            ExternalLinkWarningDialog(externalLinkWarningUrl, onConfirm, onDismiss)
        }
        // The content is composed in every state, including while the dialog is open.
        PodcastDetailContent(
            item = uiState.value,
            onAction = viewModel::onEvent,
            playerEvents = viewModel.navigator,
        )
    }

    @Composable
    fun PodcastDetailContent(
        item: ItemModel,
        onAction: (PodcastDetailAction) -> Unit,
        playerEvents: PlayerEvents,
    ) {
        val context = LocalContext.current
        val listState = rememberLazyListState()
        val density = LocalDensity.current
        // Header height in pixels, taken from the expanded top app bar height at the current
        // density.
        val headerHeightPx = with(density) { TopAppBarDefaults.TopAppBarExpandedHeight.toPx() }
        // Threshold covers the status bar inset plus the header height.
        val collapseThresholdPx =
            with(density) { WindowInsets.statusBars.asPaddingValues().calculateTopPadding().toPx() } + headerHeightPx
        // Toolbar offset in pixels, starting at 0. The same state object goes to the header offset
        // calculation and to the body.
        val toolbarOffset = remember { mutableIntStateOf(0) }
        // remember has no keys here, so it keeps the first collapseThresholdPx; a later change in
        // density or status bar inset does not reach the calculation.
        val headerOffset =
            remember { derivedStateOf(HeaderOffsetCalculation(collapseThresholdPx, toolbarOffset, 0)) }
        // Built on headerOffset, so it is created after it.
        val listScroll = remember { derivedStateOf(ListScrollCalculation(listState, headerOffset, 1)) }
        // Null for any state other than Data, for example while loading.
        val imageUrl = (item as? Data)?.podcast?.imageUrl
        // Keyed on the URL, so a new image URL builds a new derived state. The reader below is
        // keyed on that state in turn.
        val imageState = remember(imageUrl) { derivedStateOf(ImageCalculation(imageUrl, 3)) }
        val imageProvider = remember(imageState) { StateReader(imageState, 8) }
        // Keyed on the item's kind, so that the loaded page replaces the loading one under a header
        // image, while a new state of the loaded page (a bookmark, the progress) keeps the page's
        // own state, such as an open menu.
        key(item::class) { PodcastScaffold(
            showTopBar = true,
            topBarActions = PodcastDetailComposables.topBarActions,
            headerImage = imageProvider,
            content =
                rememberComposableLambda(
                    -1467409177,
                    true,
                    PodcastDetailBody(item, onAction, listState, playerEvents, context, listScroll, toolbarOffset, 1),
                ),
        ) }
    }
}
