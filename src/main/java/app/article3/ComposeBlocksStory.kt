@file:JvmName("ComposeBlocks")
@file:JvmMultifileClass

package app.article3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.bottombar.BottomNavViewData
import app.entities.TopNewsStoryTeaser
import app.home3.OpenArticle
import app.home3.StoryAction
import app.sync2.PlayerEvents
import app.teaser.url
import app.ui.components.NetworkImage
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer

/**
 * One story of the home feed as a page: its teaser image filling the page, its top line, title and
 * first sentence at the bottom. A tap opens the story's article through [onAction]. [selected] is
 * true while the pager shows this page ([index] of [count]); the player and hint arguments are
 * those the feed's item renderer hands every story.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ExpandableSection(
    player: PlayerEvents,
    story: TopNewsStoryTeaser,
    bottomBar: BottomNavViewData,
    isCurrentVideo: Boolean,
    autoPlay: Boolean,
    onAction: (StoryAction) -> Unit,
    onOpenLink: Function1<*, *>,
    selected: Boolean,
    onEvent: Function1<*, *>,
    modifier: Modifier?,
    showSwipeHint: Boolean,
    index: Int,
    count: Int,
    onPlayingChanged: (Boolean) -> Unit,
) {
    Box((modifier ?: Modifier).fillMaxSize().clickable { onAction(OpenArticle(story.detailUrl, TrackingEventReferrer.Recommendations)) }) {
        story.teaserImage.url(ImageSize16x9.big)?.let {
            NetworkImage(it, story.teaserImage?.altText, Modifier.fillMaxSize(), ContentScale.Crop)
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom)) {
            story.topLine?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
            Text(story.title, style = MaterialTheme.typography.headlineSmall)
            story.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
