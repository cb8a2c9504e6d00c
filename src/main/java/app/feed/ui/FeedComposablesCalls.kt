@file:JvmName("FeedComposables")

package app.feed.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark as BookmarkFilled
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.ui.Alignment
import app.components.TeaserMediaBadge
import app.feed.ReferrerTrackingAction
import app.feed.actions.TeaserBookmarkAction
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.audio.AudioItemMapper
import app.audio.model.AudioNewsItem
import app.entities.NewsStoryTeaser
import app.entities.VideoTeaser
import app.feed.actions.AudioBookmarkAction
import app.feed.actions.AudioToggle
import app.feed.actions.FeedState
import app.feed.actions.FeedbackAction
import app.feed.actions.OpenArticleTracked
import app.feed.actions.OpenMyRegions
import app.feed.actions.OpenRegions
import app.feed.actions.OpenVideo
import app.feed.actions.PlayAudio
import app.feed.actions.RemoveAction
import app.feed.actions.SpecialAction
import app.helpers.AudioItemContent
import app.home2.PlayItem
import app.podcast.Bookmark
import app.podcast.ResetProgress
import app.podcast.Share
import app.article.ui.shareLink
import app.teaser.streamUrl
import app.teaser.url
import app.ui.components.NetworkImage
import app.ui.components.RefreshBox
import app.sync2.PlayerEvents
import app.tracking2.PersonalizationClicked
import de.norrazo.R
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Personalizations
import theme.ThemeLocals

/**
 * The news feed of [state] as SectionComposable draws it: the personalised stories, the feed's
 * videos (a tap plays one full screen), its audio items, then the regional news of the chosen
 * regions under their heading (a tap opens the region's page) and the entry to the region picker.
 * A tapped teaser opens its article through [onEvent]; a pull down reloads the feed. The list starts
 * at the teasers of region [selectedIndex] when the feed holds that region; [topPadding] (pixels of
 * [scope]) keeps the first item clear of the bar above.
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
    val videos = state.videoArticles.filterIsInstance<VideoTeaser>()
    val audio = state.audioArticles.filterIsInstance<AudioNewsItem>()
    val regional = state.regionArticles.filterIsInstance<NewsStoryTeaser>()
    val before = state.groupedRegionalNews.entries.takeWhile { it.key != selectedIndex }.sumOf { (it.value as List<*>).size }
    val start = if (state.groupedRegionalNews.containsKey(selectedIndex)) stories.size + videos.size + audio.size + 1 + before else 0
    // The theme's Material colours are not the palette: the feed's words take the palette's.
    val text = Color(ThemeLocals.LocalColors.current.onBackground.toULong())
    RefreshBox(state.isRefreshing, { onEvent(FeedbackAction) }, Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = rememberLazyListState(start),
            contentPadding = PaddingValues(top = with(scope) { topPadding.toDp() }),
        ) {
            items(stories) { TeaserRow(it, onEvent) }
            items(videos) { VideoRow(it, onEvent) }
            items(audio) { AudioRow(it, onEvent, tracker) }
            if (state.selectedRegionIds.isNotEmpty()) {
                item {
                    // With several regions, the region route starts at the first.
                    val regionId = (state.groupedRegionalNews.keys.firstOrNull() ?: state.selectedRegionIds.first()) as Int
                    Text(
                        pluralStringResource(R.plurals.for_me_feed_regions_title, state.groupedRegionalNews.size),
                        color = text,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.fillMaxWidth().clickable { onEvent(OpenMyRegions(regionId)) }.padding(16.dp, 16.dp, 16.dp, 4.dp),
                    )
                }
                items(regional) { TeaserRow(it, onEvent) }
            }
            item {
                Text(
                    stringResource(R.string.regions_description),
                    color = text,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.fillMaxWidth().clickable { onEvent(OpenRegions) }.padding(16.dp),
                )
            }
        }
    }
}

/** A video: its image and title; a tap plays it full screen. */
@Composable
private fun VideoRow(video: VideoTeaser, onEvent: (Any?) -> Unit) {
    val videoUrl = video.streams.streamUrl()
    Row(
        Modifier.fillMaxWidth().clickable(enabled = videoUrl != null) {
            onEvent(OpenVideo(video.title.orEmpty(), video.teaserImage.url(ImageAspectRatio._16x9.big), videoUrl!!, video.tracking))
        }.padding(16.dp, 8.dp),
    ) {
        video.teaserImage.url(ImageAspectRatio._16x9.small)?.let {
            NetworkImage(it, video.altText, Modifier.width(120.dp).aspectRatio(16f / 9f), ContentScale.Crop)
        }
        Text(
            video.title.orEmpty(),
            color = Color(ThemeLocals.LocalColors.current.onBackground.toULong()),
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}

/**
 * One of the feed's audio items, as the audio rows draw them: its play button plays it and the feed's next items as a queue, or
 * stops it while it plays; its menu toggles the bookmark, shares its link or resets its progress.
 */
@Composable
private fun AudioRow(item: AudioNewsItem, onEvent: (Any?) -> Unit, tracker: PlayerEvents) {
    val context = LocalContext.current
    AudioItemContent(
        AudioItemMapper.toQueueItem(item), tracker,
        { event -> onEvent(SpecialAction(if (event is PlayItem) PlayAudio(event.audioProgressItem) else AudioToggle)) },
        Modifier.padding(16.dp, 8.dp), item.pubDate, item.link, item.progress.currentPosition > 0, item.isBookmarked,
    ) { action ->
        when (action) {
            is Bookmark -> onEvent(AudioBookmarkAction(item))
            is ResetProgress -> onEvent(RemoveAction(action.itemId))
            is Share -> action.content?.let { shareLink(context, it) }
        }
    }
}

/**
 * One teaser: its top line above its title, then its media badge and its bookmark (filled while the
 * story is bookmarked); a tap opens the article, tracked as the feed's click. The badge opens what it
 * points at with the story's images and top medium (ReferrerTrackingAction's variant 1); the
 * bookmark stores the story in the bookmarks or removes it.
 */
@Composable
private fun TeaserRow(teaser: NewsStoryTeaser, onEvent: (Any?) -> Unit) {
    val colors = ThemeLocals.LocalColors.current
    val text = Color(colors.onBackground.toULong())
    Column(
        Modifier.fillMaxWidth().clickable {
            val click = PersonalizationClicked(teaser.externalId, teaser.externalId, Personalizations)
            onEvent(OpenArticleTracked(teaser.detailUrl, Personalizations, click))
        }.padding(16.dp, 8.dp),
    ) {
        teaser.topLine?.let { Text(it, color = Color(colors.mediumEmphasisText.toULong()), style = MaterialTheme.typography.labelMedium) }
        Text(teaser.title, color = text, style = MaterialTheme.typography.titleSmall)
        Row(verticalAlignment = Alignment.CenterVertically) {
            teaser.badge?.let { TeaserMediaBadge(it) { ReferrerTrackingAction(onEvent, teaser, 1).invoke() } }
            IconButton({ onEvent(TeaserBookmarkAction(teaser)) }, colors = IconButtonDefaults.iconButtonColors(contentColor = text)) {
                Icon(
                    if (teaser.isBookmarked) Icons.Filled.BookmarkFilled else Icons.Outlined.BookmarkBorder,
                    stringResource(if (teaser.isBookmarked) R.string.videos_bookmarked else R.string.videos_bookmark),
                )
            }
        }
    }
}
