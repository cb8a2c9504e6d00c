@file:JvmName("FeedComposables")

package app.feed.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.entities.NewsStoryTeaser
import app.feed.actions.FeedState
import app.feed.actions.OpenArticleTracked
import app.sync2.PlayerEvents
import app.tracking2.PersonalizationClicked
import de.norrazo.R
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Personalizations

/**
 * The news feed of [state] as SectionComposable draws it: the personalised stories, then the
 * regional news of the chosen regions under their heading. A tapped teaser opens its article
 * through [onEvent]. The list starts at the teasers of region [selectedIndex] when the feed holds
 * that region; [topPadding] (pixels of [scope]) keeps the first item clear of the bar above.
 */
@Composable
fun ShowRegionsList(
    state: FeedState,
    selectedIndex: Int,
    onEvent: (Any?) -> Unit,
    tracker: PlayerEvents,
    scope: MeasureScope,
    topPadding: Float,
) {
    val stories = state.personalizedArticles.filterIsInstance<NewsStoryTeaser>()
    val regional = state.regionArticles.filterIsInstance<NewsStoryTeaser>()
    val before = state.groupedRegionalNews.entries.takeWhile { it.key != selectedIndex }.sumOf { (it.value as List<*>).size }
    val start = if (state.groupedRegionalNews.containsKey(selectedIndex)) stories.size + 1 + before else 0
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState(start),
        contentPadding = PaddingValues(top = with(scope) { topPadding.toDp() }),
    ) {
        items(stories) { TeaserRow(it, onEvent) }
        if (regional.isNotEmpty()) {
            item {
                Text(
                    pluralStringResource(R.plurals.for_me_feed_regions_title, state.groupedRegionalNews.size),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp),
                )
            }
            items(regional) { TeaserRow(it, onEvent) }
        }
    }
}

/** One teaser: its top line above its title; a tap opens the article, tracked as the feed's click. */
@Composable
private fun TeaserRow(teaser: NewsStoryTeaser, onEvent: (Any?) -> Unit) {
    Column(
        Modifier.fillMaxWidth().clickable {
            val click = PersonalizationClicked(teaser.externalId, teaser.externalId, Personalizations)
            onEvent(OpenArticleTracked(teaser.detailUrl, Personalizations, click))
        }.padding(16.dp, 8.dp),
    ) {
        teaser.topLine?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
        Text(teaser.title, style = MaterialTheme.typography.titleSmall)
    }
}
