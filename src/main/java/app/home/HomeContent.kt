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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.items.LivestreamItem
import app.feed.items.StoryItem
import app.home3.HomeScreenContent
import app.home3.StoryAction
import app.sync2.PlayerEvents

/**
 * The home feed's content: its items one page each, paged vertically, a story with its top line,
 * title and description, a livestream with its top line and title. [actions] and [onEvent] are
 * what the feed's players and story cards are handed; this plain form draws the texts alone.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun HomeContent(actions: PlayerEvents, state: HomeScreenContent, onEvent: (StoryAction) -> Unit) {
    val items = state.items
    VerticalPager(rememberPagerState { items.size }, Modifier.fillMaxSize()) { index ->
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.Bottom)) {
            when (val item = items[index]) {
                is StoryItem -> {
                    item.story.topLine?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
                    Text(item.story.title, style = MaterialTheme.typography.headlineSmall)
                    item.story.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
                is LivestreamItem -> {
                    item.livestream.topline?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
                    item.livestream.title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
                }
            }
        }
    }
}
