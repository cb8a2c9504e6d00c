package app.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.article.ui.EnabledToggleHandler
import app.article3.ExpandableSection
import app.article3.showItemList
import app.article3.showPanel
import app.feed.items.HtmlEmbedItem
import app.feed.items.LivestreamItem
import app.feed.items.StoryItem
import app.home3.CloseEmotionSelection
import app.home3.HomeScreenContent
import app.home3.OpenExternalLink
import app.home3.StoryAction
import app.sync2.PlayerEvents
import app.ui.dialog.ExternalLinkWarningDialog

/**
 * The home feed's content, as the feed's item renderer draws it: its items one page each, paged
 * vertically, a story as the feed's story page ([ExpandableSection]: its video plays while its page
 * is current, leaving the page pauses it), a livestream as its panel, HTML embeds as their list.
 * [actions] is what the feed's players are handed.
 */
@Composable
fun HomeContent(actions: PlayerEvents, state: HomeScreenContent, onEvent: (StoryAction) -> Unit) {
    val items = state.items
    val pagerState = rememberPagerState { items.size }
    val onEventState = remember { mutableStateOf<Function1<*, *>>(onEvent) }
    onEventState.value = onEvent
    val leftState = remember { mutableStateOf(false) }
    val onPlayingChanged = remember { EnabledToggleHandler(leftState, onEventState, 1) }
    // A link that the link resolver calls external waits for the reader: opening it leaves for the browser, a dismissal clears it.
    state.externalLinkWarningUrl?.let { url -> ExternalLinkWarningDialog(url, { onEvent(OpenExternalLink(url)) }, { onEvent(CloseEmotionSelection) }) }
    VerticalPager(pagerState, Modifier.fillMaxSize()) { index ->
        val selected = pagerState.currentPage == index
        when (val item = items[index]) {
            is StoryItem -> {
                // The current page's video is this story's (no video on either counts as the same).
                val current = (items.getOrNull(pagerState.currentPage) as? StoryItem)?.story?.teaserVideo?.sophoraId
                val isCurrentVideo = item.story.teaserVideo?.sophoraId == current
                ExpandableSection(actions, item.story, state.bottomBarViewData, isCurrentVideo, state.isAutoPlayEnabled, onEvent, onEvent, selected, onEvent, null, state.showSwipeHint, index, items.size) { onPlayingChanged(it) }
            }
            is LivestreamItem -> showPanel(item.livestream, selected, onEvent, null, 1f) { _: Any? -> }
            is HtmlEmbedItem -> showItemList(item.htmlEmbeds, selected, state.isAutoPlayEnabled, index + 1, items.size, onEvent, null, onEvent)
        }
    }
}
