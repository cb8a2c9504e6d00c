/*
 * Renders the episode detail screen. EpisodeDetailScreen collects the view model's state, shows a
 * confirm-leave dialog while the item carries an external link warning URL, and hands the state to
 * EpisodeDetailContent. The content composable turns list scrolling into a toolbar collapse
 * fraction and a share-visibility check. It passes both into a collapsing scaffold around
 * EpisodeDetailBody, and user actions flow back through viewModel.onEvent.
 */
package app.audiosettings

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialogs.Dialogs
import app.ui.dimens.ToolbarHeight
import app.ui.scaffold.CollapsingScaffold
import app.ui.topbar.TopBarStyle
import app.util2.MiscUtils
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel

@Composable
fun EpisodeDetailScreen(viewModel: EpisodeDetailViewModel = hiltViewModel()) {
	val state by viewModel.state.collectAsState()
	val context = LocalContext.current
	// Only an EpisodeDetailItem can carry a warning URL, so any other AudioItem state means no
	// dialog.
	val externalLinkWarningUrl = (state as? EpisodeDetailItem)?.externalLinkWarningUrl
	if (externalLinkWarningUrl != null) {
		// Dismissing sends ExternalLinkSheetResult with false for that URL, while confirming sends
		// LinkVerifier.navigateUrl to the view model.
		Dialogs.ConfirmLeaveAppDialog(
			url = externalLinkWarningUrl,
			onDismiss = { viewModel.onEvent(ExternalLinkSheetResult(externalLinkWarningUrl, false)) },
			onConfirm = { viewModel.onEvent(LinkVerifier.navigateUrl) },
		)
	}

	// Links are opened directly with this composable's context rather than through the view model.
	EpisodeDetailContent(
		item = state,
		onAction = viewModel::onEvent,
		onOpenLink = { url -> MiscUtils.openLink(context, url) },
	)
}

@Composable
fun EpisodeDetailContent(
	item: AudioItem,
	onAction: (SettingsAction) -> Unit,
	onOpenLink: (String) -> Unit = {},
) {
	val listState = rememberLazyListState()
	val density = LocalDensity.current
	val toolbarHeightPx = with(density) { ToolbarHeight.toPx() }
	// Height of the header area: status bar inset plus toolbar.
	val headerHeightPx =
		with(density) { WindowInsets.statusBars.asPaddingValues().calculateTopPadding().toPx() } + toolbarHeightPx
	// Scroll offset in pixels, shared with EpisodeDetailBody. This composable only reads it to
	// drive the toolbar values below.
	val scrollOffsetPx = remember { mutableIntStateOf(0) }
	val toolbarProgress = remember {
		// Example: with a 200 px header, an offset of 100 gives 0.5, and any offset of 200 or more
		// is clamped to 1.
		derivedStateOf { (scrollOffsetPx.intValue / headerHeightPx).coerceIn(0f, 1f) }
	}
	val isToolbarCollapsed = remember {
		// Counts as collapsed once the first list item has scrolled away or the offset covers the
		// full header height.
		derivedStateOf { listState.firstVisibleItemIndex > 0 || toolbarProgress.value >= 1f }
	}
	val id = (item as? EpisodeDetailItem)?.id
	val hasEpisode = remember(id) { derivedStateOf { id != null } }
	// The share action is visible only while the item is an EpisodeDetailItem with an id. It is
	// passed as a lambda so the scaffold reads the current state when it asks.
	val isShareVisible = remember(hasEpisode) { { hasEpisode.value } }

	CollapsingScaffold(
		transparentTopBar = true,
		topBarStyle = TopBarStyle.Overlay,
		isShareVisible = isShareVisible,
	) {
		EpisodeDetailBody(
			item = item,
			isToolbarCollapsed = isToolbarCollapsed,
			onAction = onAction,
			listState = listState,
			onOpenLink = onOpenLink,
			scrollOffsetPx = scrollOffsetPx,
		)
	}
}
