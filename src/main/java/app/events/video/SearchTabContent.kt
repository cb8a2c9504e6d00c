package app.events.video

import android.content.Context
import androidx.compose.ui.Alignment
import app.components.TeaserMediaBadge
import app.podcast.Bookmark2
import app.podcast.ShareFailure
import app.article.ui.shareLink
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TopNewsStoryTeaser
import app.entities.VideoTeaser
import app.teaser.ItemActions
import app.teaser.ShareSheetHandler
import app.teaser.url
import app.ui.components.NetworkImage
import de.norrazo.functionality.common.entities.ImageAspectRatio
import theme.LocalAppDimensions
import theme.LocalAppTypography

/**
 * The search tab's items: the search field, then the last searched keywords until a search ran,
 * else the result pages (a progress row while the first page loads, a message when none was found).
 */
fun LazyListScope.searchTabContent(
    state: SearchTabScreenState,
    results: LazyPagingItems<*>,
    action: (SearchAction) -> Unit,
    context: Context,
) {
    // An edit passes the changed text; the search key passes the query unchanged, and starts the search.
    val onValueChange = { text: String ->
        action(if (text == state.searchQuery) SearchWithQuery(text, state.isVoiceSearch) else QueryUpdate(text))
    }
    item { showSearchField(onValueChange, query = state.searchQuery, isSearching = state.hasSearched, clearFocus = state.hasSearched) }
    if (!state.hasSearched) {
        item {
            showLatestSearches(state.lastSearchedKeywords, { keyword ->
                action(QueryUpdate(keyword))
                action(SearchWithQuery(keyword, false))
            })
        }
        return
    }
    when {
        results.loadState.refresh is LoadState.Loading -> item { showDivider() }
        results.itemCount == 0 -> item { showNoResults() }
        else -> items(results.itemCount) { index ->
            val teaser = results[index]
            if (teaser is VideoTeaser) {
                VideoResult(teaser, action, context)
                return@items
            }
            if (teaser is NewsStoryTeaser) {
                StoryResult(teaser, action, context)
                return@items
            }
            val title = when (teaser) {
                is TopNewsStoryTeaser -> teaser.title
                is AudioTeaser -> teaser.title
                else -> null
            }
            val url = when (val teaser = results.peek(index)) {
                is TopNewsStoryTeaser -> teaser.detailUrl
                else -> null
            }
            Text(
                text = title.orEmpty(),
                style = LocalAppTypography.current.body.regular,
                modifier = Modifier.fillMaxWidth()
                    .clickable(enabled = url != null) { url?.let { action(OpenArticle(it)) } }
                    .padding(LocalAppDimensions.current.paddingDefault),
            )
        }
    }
}

/**
 * A video result: its image and title; a tap plays it full screen, its bookmark toggles it in the
 * bookmarks and its share opens the share chooser.
 */
@Composable
private fun VideoResult(teaser: VideoTeaser, action: (SearchAction) -> Unit, context: Context) {
    val videoUrl = teaser.streams.url()
    Row(
        Modifier.fillMaxWidth()
            .clickable(enabled = videoUrl != null) {
                action(OpenVideo(teaser.title, teaser.teaserImage.url(ImageAspectRatio._16x9.big), videoUrl!!, teaser.tracking))
            }
            .padding(LocalAppDimensions.current.paddingDefault),
    ) {
        teaser.teaserImage.url(ImageAspectRatio._1x1.small)?.let {
            NetworkImage(it, teaser.altText, Modifier.size(64.dp), ContentScale.Crop)
        }
        Column(Modifier.padding(start = 8.dp)) {
            Text(teaser.title.orEmpty(), style = LocalAppTypography.current.body.regular)
            ItemActions(teaser.isBookmarked, ShareSheetHandler({ video: Any? -> action(VideoShareEvent(video as VideoTeaser)) }, teaser, context))
        }
    }
}

/**
 * A story result: its title (a tap opens the article), then its media badge and the bookmark and
 * share that the video results offer, as the teaser's actions turn them (TeaserActionSupplier kind 9,
 * ShareActionHandler kind 5): the badge opens what it points at with the story's images, the bookmark
 * toggles the story in the bookmarks and the share opens the share chooser with its link.
 */
@Composable
private fun StoryResult(teaser: NewsStoryTeaser, action: (SearchAction) -> Unit, context: Context) {
    Column(
        Modifier.fillMaxWidth()
            .clickable { action(OpenArticle(teaser.detailUrl)) }
            .padding(LocalAppDimensions.current.paddingDefault),
    ) {
        Text(teaser.title, style = LocalAppTypography.current.body.regular)
        Row(verticalAlignment = Alignment.CenterVertically) {
            teaser.badge?.let { badge -> TeaserMediaBadge(badge) { action(OpenMediaDirectly(badge, teaser.images, teaser.topMedium)) } }
            ItemActions(teaser.isBookmarked) { event ->
                when (event) {
                    is Bookmark2 -> action(VideoShareEvent(teaser))
                    is ShareFailure -> teaser.shareUrl?.let { shareLink(context, it) }
                    else -> Unit
                }
            }
        }
    }
}
