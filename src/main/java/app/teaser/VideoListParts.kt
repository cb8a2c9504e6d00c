@file:Suppress("UNCHECKED_CAST")

package app.teaser

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.components.ExpandableCard
import app.components.HeadlineWithSubtitle
import app.content.model.Channel
import app.entities.VideoTeaser
import app.player.ui2.ErrorContent
import app.podcast.Bookmark2
import app.podcast.ShareFailure
import app.teaser.state.LiveBanner
import app.teaser.state.VerticalVideosScreenEvent
import app.teaser.state.VideoPlayerUi
import app.teaser.state.VideoSource
import app.teaser.state.VideoSourceError
import app.teaser.state.VideoSourceLoaded
import app.theme.LocalAppColors
import app.ui.components.NetworkImage
import app.ui.sections.VideoTopicsBottomSheetState
import app.videos.OpenPlayerEvent
import app.videos.OpenShowsEvent
import app.videos.OpenVerticalVideosEvent
import app.videos.PlayEvent
import app.videos.RefreshEvent
import app.videos.VideoScreenUi
import de.norrazo.R
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import kotlinx.coroutines.flow.Flow

/*
 * The parts of the video tab's screens (VideoScreens.kt) that the app calls and holds
 * nowhere: the vertical videos screen's host, its list items and the vertical video list.
 */

/** A vertical video of the tab's feed. */
typealias VerticalVideo = app.content.model.VerticalVideo

/** The vertical videos screen's state from the view model's combined state; a pull down loads again. */
@Composable
fun VerticalVideosScreenHost(viewModel: VerticalVideosViewModel) {
    val state by viewModel.combinedState.collectAsStateWithLifecycle()
    // The view model's paged teasers; this version's view model gives none, so the list has no teaser section
    val teasers = (viewModel.uiState as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    val screen = state as? VideoScreenUi
    ExpandableCard(screen?.isRefreshing ?: true, { viewModel.onEvent(RefreshEvent) }) {
        VideoScreens.ContentRouter(
            if (screen != null) VideoPlayerUi.Loaded(screen.videoState, screen.source, screen.error) else VideoPlayerUi.Idle,
            teasers,
            viewModel::onEvent,
        )
    }
}

/** The vertical videos in a grid of two columns; a tap opens the player at the video, an error offers a retry. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerticalVideosContent(
    @Suppress("UNUSED_PARAMETER") pullToRefreshState: PullToRefreshState,
    source: VideoSource,
    onEvent: (VerticalVideosScreenEvent) -> Unit,
    context: Context,
) {
    when (source) {
        is VideoSourceLoaded -> LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(source.videos, key = { it.externalId }) { video ->
                Column {
                    VerticalVideoCard(video, Modifier.fillMaxWidth(), onEvent)
                    // bookmark (FollowEvent) and share, as the item's action handler turns them
                    ItemActions(video.bookmarked, ShareEventHandler(onEvent, video, context, 1))
                }
            }
        }
        is VideoSourceError -> source.error?.let { ErrorContent(it, onRetry = { onEvent(VerticalVideosScreenEvent.Retry) }) }
        else -> {}
    }
}

/** The featured (live) channel: its image, caption and title; a tap plays its stream full screen. */
@Composable
fun LiveBannerItem(liveBanner: LiveBanner?, onEvent: (VerticalVideosScreenEvent) -> Unit) {
    val meta = liveBanner?.meta ?: return
    val streamUrl = meta.streams?.streamUrl()
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = streamUrl != null) {
                onEvent(PlayEvent(meta.title.orEmpty(), streamUrl!!, meta.title, null, 0))
            },
    ) {
        meta.imageUrl?.let {
            NetworkImage(it, meta.caption, Modifier.fillMaxWidth().aspectRatio(16f / 9f), ContentScale.Crop)
        }
        meta.caption?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = LocalAppColors.current.textSecondary) }
        meta.title?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp), color = LocalAppColors.current.textPrimary) }
    }
}

/** The row of vertical videos under its header; the header opens the vertical videos screen, a video the player. */
@Composable
fun VerticalVideosItem(verticalVideos: VideoSourceLoaded?, onEvent: (VerticalVideosScreenEvent) -> Unit) {
    val videos = verticalVideos?.videos.orEmpty()
    if (videos.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        SectionHeader(stringResource(R.string.videos_vertical_videos)) { onEvent(OpenVerticalVideosEvent) }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(videos, key = { it.externalId }) { video ->
                VerticalVideoCard(video, Modifier.width(140.dp), onEvent)
            }
        }
    }
}

/** The tab's other channels; a tap plays one, "all" opens them in the topics sheet. */
@Composable
fun TopicsItem(
    liveBanner: LiveBanner?,
    onEvent: (VerticalVideosScreenEvent) -> Unit,
    sheetState: MutableState<VideoTopicsBottomSheetState>,
) {
    val channels = liveBanner?.channels.orEmpty()
    if (channels.isEmpty()) return
    val title = stringResource(R.string.videos_channels)
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        SectionHeader(title) { sheetState.value = VideoTopicsBottomSheetState(true, title, channels) }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(channels, key = { it.externalId }) { channel -> ChannelCard(channel, onEvent) }
        }
    }
}

/** Space above the teaser section. */
@Composable
fun TeaserSectionSpacer() {
    Spacer(Modifier.height(24.dp))
}

/** The teaser section's title. */
@Composable
fun TeaserSectionHeader() {
    Text(
        stringResource(R.string.videos_more_videos),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = LocalAppColors.current.textPrimary,
    )
}

/** The "Im Fernsehen" section's headline; its "Mehr anzeigen" opens the shows page. */
@Composable
fun ShowsSectionHeader(onEvent: (VerticalVideosScreenEvent) -> Unit) {
    HeadlineWithSubtitle(
        stringResource(R.string.videos_tv_section_title),
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        false,
        stringResource(R.string.general_show_more),
        { onEvent(OpenShowsEvent) },
    )
}

/** The paged teaser at [index]: a video teaser's image and title; a tap plays it full screen. */
@Composable
fun TeaserItem(
    teasers: LazyPagingItems<*>,
    index: Int,
    onEvent: (VerticalVideosScreenEvent) -> Unit,
    context: Context,
) {
    val teaser = teasers[index] as? VideoTeaser ?: return
    val streamUrl = teaser.streams.streamUrl()
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = streamUrl != null) {
                onEvent(PlayEvent(teaser.externalId, streamUrl!!, teaser.title, null, 0))
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        teaser.teaserImage.url(ImageAspectRatio._16x9.small)?.let {
            NetworkImage(it, teaser.altText, Modifier.width(120.dp).aspectRatio(16f / 9f), ContentScale.Crop)
        }
        Column(Modifier.padding(start = 8.dp)) {
            Text(teaser.title.orEmpty(), color = LocalAppColors.current.textPrimary)
            // bookmark (ShareEvent) and share, as the teaser's action handler turns them
            ItemActions(teaser.isBookmarked, ShareSheetHandler(teaser, onEvent, context))
        }
    }
}

/** A bookmark button (filled while [bookmarked]) and a share button, handed to [onAction] as the item's actions. */
@Composable
fun ItemActions(bookmarked: Boolean, onAction: (Any?) -> Any?) {
    Row {
        IconButton(onClick = { onAction(Bookmark2(bookmarked)) }) {
            Icon(
                if (bookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                stringResource(if (bookmarked) R.string.videos_bookmarked else R.string.videos_bookmark),
                tint = LocalAppColors.current.textPrimary,
            )
        }
        IconButton(onClick = { onAction(ShareFailure(null)) }) {
            Icon(Icons.Filled.Share, stringResource(R.string.videos_share), tint = LocalAppColors.current.textPrimary)
        }
    }
}

/** A section title with an "all" button that calls [onAll]. */
@Composable
private fun SectionHeader(title: String, onAll: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), color = LocalAppColors.current.textPrimary)
        TextButton(
            onClick = onAll,
            colors = ButtonDefaults.textButtonColors(contentColor = LocalAppColors.current.textPrimary),
        ) { Text(stringResource(R.string.videos_all)) }
    }
}

/** A vertical video's portrait image and title; a tap opens the vertical video player at it. */
@Composable
private fun VerticalVideoCard(video: VerticalVideo, modifier: Modifier, onEvent: (VerticalVideosScreenEvent) -> Unit) {
    Column(modifier.clickable { onEvent(OpenPlayerEvent(video.externalId)) }) {
        video.images.url(ImageAspectRatio._9x16)?.let {
            NetworkImage(it, video.images?.altText, Modifier.fillMaxWidth().aspectRatio(9f / 16f), ContentScale.Crop)
        }
        Text(video.title.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis, color = LocalAppColors.current.textPrimary)
    }
}

/** A channel's image and title; a tap plays its stream full screen. */
@Composable
private fun ChannelCard(channel: Channel, onEvent: (VerticalVideosScreenEvent) -> Unit) {
    val streamUrl = channel.streams.streamUrl()
    Column(
        Modifier
            .width(160.dp)
            .clickable(enabled = streamUrl != null) {
                onEvent(PlayEvent(channel.externalId, streamUrl!!, channel.title, null, 0))
            },
    ) {
        channel.images.url(ImageAspectRatio._16x9.small)?.let {
            NetworkImage(it, channel.images?.altText, Modifier.fillMaxWidth().aspectRatio(16f / 9f), ContentScale.Crop)
        }
        Text(channel.title.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis, color = LocalAppColors.current.textPrimary)
    }
}

/** The image's variant [preferred], else any variant it has. */
internal fun TeaserImage?.url(preferred: ImageAspectRatio): String? =
    this?.imageVariants?.let { it[preferred] ?: it.values.firstOrNull() }
