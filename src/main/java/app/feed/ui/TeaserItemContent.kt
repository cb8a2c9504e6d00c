/*
 * Adds teaser rows to a lazy Compose list: news list entries become news cards, and story or video
 * teasers become their own cards. Every user action on a card, such as opening, bookmarking,
 * picking a menu option or coming into view, becomes a TeaserEvent passed to the caller's onEvent.
 * Image URLs come from the private imageUrl and sizeRank helpers, which fall back to another size
 * of the same aspect ratio when the preferred size is missing.
 */
package app.feed.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.norrazo.R
import de.norrazo.functionality.common.entities.TeaserImage
import entities.StoryTeaser
import entities.Teaser
import app.entities.VideoTeaser
import events.TeaserEvent
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import info.PrimaryInfo
import info.SecondaryInfo
import newslist.NewsListItem
import newslist.NewsTeaserItem
import tracking.trackImpression
import ui.components.ListDivider
import ui.components.VerticalSpace
import ui.teaser.NewsTeaserCard
import ui.teaser.StoryTeaserCard
import ui.teaser.VideoTeaserCard
import ui.theme.LocalAppDimensions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** News teasers, each followed by an inset divider. */
fun LazyListScope.newsTeaserItems(
    items: List<NewsListItem>,
    onEvent: (TeaserEvent) -> Unit,
    context: Context,
) {
    // One row per list entry. Entries that are not a NewsTeaserItem draw no card but still get the
    // divider below, so three entries with one of another kind give two cards and three dividers.
    items(items) { item ->
        val teaser = (item as? NewsTeaserItem)?.teaser
        if (teaser != null) {
            val image = teaser.image
            // The breaking-news label shows only when isBreakingNews is exactly true, so null
            // counts as not breaking. The summary is passed as plain text, unlike the story card,
            // which parses it as HTML.
            NewsTeaserCard(
                { onEvent(TeaserEvent.Bookmark(teaser)) },
                null,
                teaser.title,
                image?.imageUrl(ImageSize16x9.small),
                teaser.topline,
                teaser.summary,
                image?.altText,
                Modifier
                    .clickable(onClick = { onEvent(TeaserEvent.Open(teaser)) })
                    .padding(LocalAppDimensions.current.contentPadding),
                if (teaser.isBreakingNews == true) stringResource(R.string.news_breaking_news) else null,
                teaser.label,
                listOf(PrimaryInfo(teaser.primaryInfo), SecondaryInfo(teaser.secondaryInfo)),
                { option -> onEvent(TeaserEvent.MenuOption(teaser, option, context)) },
            )
        }
        ListDivider(Modifier.padding(horizontal = LocalAppDimensions.current.dividerPadding))
    }
}

/** Story and video teasers, each followed by a vertical gap. */
fun LazyListScope.storyTeaserItems(
    items: List<Teaser>,
    modifier: Modifier,
    onEvent: (TeaserEvent) -> Unit,
) {
    // Story and video cards share the caller's modifier. Each adds its own click handler and an
    // impression tracker keyed by teaser id, which sends TeaserEvent.Visible.
    items(items) { teaser ->
        when (teaser) {
            is StoryTeaser -> {
                val image = teaser.image
                // The summary is parsed from HTML into an AnnotatedString before display, and a
                // null summary stays null.
                StoryTeaserCard(
                    { onEvent(TeaserEvent.Bookmark(teaser)) },
                    teaser.date,
                    teaser.title,
                    image?.imageUrl(ImageSize16x9.small),
                    teaser.topline,
                    teaser.summary?.let { AnnotatedString.fromHtml(it) },
                    image?.altText,
                    modifier
                        .clickable(onClick = { onEvent(TeaserEvent.Open(teaser)) })
                        .trackImpression(teaser.id) { onEvent(TeaserEvent.Visible(teaser)) },
                    teaser.label,
                )
            }
            is VideoTeaser -> {
                // Opening is shared by the card's play callback and the row click, so both send
                // the same TeaserEvent.Open.
                val openVideo = { onEvent(TeaserEvent.Open(teaser)) }
                val image = teaser.image
                // Video cards ask for the big square image rather than the small 16:9 image the
                // other cards use.
                VideoTeaserCard(
                    image?.imageUrl(ImageSize1x1.big),
                    image?.altText,
                    teaser.title,
                    teaser.date,
                    teaser.topline,
                    teaser.duration,
                    teaser.isLive,
                    { openVideo() },
                    modifier
                        .clickable(onClick = { openVideo() })
                        .trackImpression(teaser.id) { onEvent(TeaserEvent.Visible(teaser)) },
                    { _ -> },
                )
            }
            else -> {}
        }
        // This sits after the when, so teaser types other than story and video draw no card but
        // still add this gap.
        VerticalSpace(LocalAppDimensions.current.contentPadding)
    }
}

/**
 * The URL for [preferred], else the URL of the largest available size of the same aspect ratio.
 */
private inline fun <reified T : ImageAspectRatio> TeaserImage.imageUrl(preferred: T): String? =
    imageVariants[preferred]
        ?: imageVariants.keys
            .filterIsInstance<T>()
            .maxByOrNull { it.sizeRank() }
            ?.let { imageVariants[it] }

/**
 * Ranks a variant by its enum ordinal, so imageUrl treats the constant declared later as the
 * larger size. For example, if the small 16:9 URL is missing, the 16:9 variant with the highest
 * ordinal is used, and imageUrl returns null when no 16:9 variant exists. Any other
 * ImageAspectRatio subtype throws IllegalStateException here, so a new ratio passed to imageUrl
 * needs its own branch.
 */
private fun ImageAspectRatio.sizeRank(): Int = when (this) {
    is ImageSize16x9 -> ordinal
    is ImageSize1x1 -> ordinal
    else -> error("Unknown aspect ratio")
}
