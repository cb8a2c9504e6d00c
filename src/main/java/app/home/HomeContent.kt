package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.article3.ExpandableSection
import app.feed.items.LivestreamItem
import app.feed.items.StoryItem
import app.home3.HomeScreenContent
import app.home3.StoryAction
import app.sync2.PlayerEvents

/**
 * The home feed's content: its items one page each, paged vertically, a story as the feed's story
 * page ([ExpandableSection], which hands [onEvent] the tap that opens it), a livestream with its top
 * line and title. [actions] is what the feed's players are handed.
 */
@Composable
fun HomeContent(actions: PlayerEvents, state: HomeScreenContent, onEvent: (StoryAction) -> Unit) {
    val items = state.items
    val pagerState = rememberPagerState { items.size }
    VerticalPager(pagerState, Modifier.fillMaxSize()) { index ->
        val item = items[index]
        if (item is StoryItem) {
            ExpandableSection(actions, item.story, state.bottomBarViewData, false, state.isAutoPlayEnabled, onEvent, onEvent, pagerState.currentPage == index, onEvent, null, state.showSwipeHint, index, items.size, {})
        } else {
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom)) {
                when (item) {
                    is LivestreamItem -> {
                        item.livestream.topline?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
                        item.livestream.title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
                    }
                }
            }
        }
    }
}
