/*
 * Composable items for bookmark and news teaser lists, each given its data source plus an index
 * and drawing only the entry at that index. Every item wraps its click and menu callbacks in
 * remember keyed on the callback and the entry, so a recomposition with the same inputs reuses the
 * same callback objects. The context is passed through only to build the menu handlers.
 */
package app.teaser

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bookmarks.BookmarkEvent
import app.bookmarks.BookmarksLoaded
import app.bookmarks.BookmarksState
import app.bookmarks.data.Bookmark
import app.bookmarks.data.dateCreated
import app.bookmarks.data.description
import app.bookmarks.ui.BookmarkItem
import app.images.ListImageSize
import app.news.TeaserClick
import app.news.card.TeaserCard
import app.news.list.TeaserEntry
import app.news.list.TeaserSection
import app.ui.labels.PrimaryLabel
import app.ui.labels.SecondaryLabel
import app.ui.spacing.RowSpacer
import app.ui.theme.LocalDimensions
import de.norrazo.R
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun BookmarkGridItem(
    state: BookmarksState,
    onAction: (BookmarkEvent) -> Unit,
    context: Context,
    index: Int,
) {
    // The cast assumes callers build grid items only while the state is BookmarksLoaded; any other
    // state throws ClassCastException, and index must lie within the bookmarks list.
    val bookmark = (state as BookmarksLoaded).bookmarks[index]
    val modifier = d0.r1_2.c(Modifier, 1.0f)
    val description = bookmark.description
    val date = bookmark.dateCreated
    // The creation date is shown as two-digit day, month and year joined by dots in the device
    // locale; a bookmark without a date gets no date text.
    val dateText = if (date != null) {
        SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(date)
    } else {
        null
    }
    val onClick = remember(onAction, bookmark) { BookmarkClick(onAction, bookmark, 0) }
    val onMenuSelection = remember(onAction, bookmark, context) {
        BookmarkMenuSelection(onAction, bookmark, context, 0)
    }
    BookmarkItem(bookmark, onClick, onMenuSelection, modifier, dateText, description)
}

@Composable
fun NewsTeaserItem(
    section: TeaserSection,
    onEvent: (Any) -> Unit,
    context: Context,
    index: Int,
) {
    // An entry at this index that is not a TeaserEntry, or that carries no teaser, renders
    // nothing.
    val teaser = (section.items[index] as? TeaserEntry)?.teaser
    if (teaser != null) {
        val image = teaser.teaserImage
        val title = teaser.title
        // Prefer the small variant, otherwise the largest available list variant
        val imageUrl = if (image != null) {
            // The largest is the ListImageSize key with the highest ordinal via sizeOrder; with no
            // ListImageSize keys at all the URL stays null.
            image.imageVariants[ListImageSize.small]
                ?: image.imageVariants.keys
                    .filterIsInstance<ListImageSize>()
                    .maxByOrNull { it.sizeOrder() }
                    ?.let { image.imageVariants[it] }
        } else {
            null
        }
        val topline = teaser.topline
        val shortText = teaser.shortText
        val altText = image?.altText
        val type = teaser.type
        val onClick = remember(onEvent, teaser) { TeaserClick(onEvent, teaser, 0) }
        val modifier = Modifier
            .clickable(onClick = onClick)
            .padding(LocalDimensions.current.spacing)
        // Only an explicit true shows the breaking news label; false and null both leave it out.
        val label = if (teaser.breakingNews == true) {
            stringResource(R.string.news_breaking_news)
        } else {
            null
        }
        val labels = listOf(PrimaryLabel(teaser.primaryLabel), SecondaryLabel(teaser.secondaryLabel))
        val onSecondaryClick = remember(teaser, onEvent) { TeaserClick(teaser, onEvent) }
        val onMenuSelection = remember(onEvent, teaser, context) { a1.c0_2(onEvent, teaser, context, 6) }
        TeaserCard(
            onSecondaryClick,
            null,
            title,
            imageUrl,
            topline,
            shortText,
            altText,
            modifier,
            label,
            type,
            labels,
            onMenuSelection,
        )
    }
}

@Composable
fun BookmarkRowItem(
    bookmarks: List<Bookmark>,
    onAction: (BookmarkEvent) -> Unit,
    context: Context,
    index: Int,
) {
    val bookmark = bookmarks[index]
    Row {
        val modifier = d0.r1_2.n(Modifier, 120)
        val onClick = remember(onAction, bookmark) { BookmarkClick(onAction, bookmark, 1) }
        val onMenuSelection = remember(onAction, bookmark, context) {
            BookmarkMenuSelection(onAction, bookmark, context, 1)
        }
        BookmarkItem(bookmark, onClick, onMenuSelection, modifier)
        // A spacer follows every bookmark except the last, so with three bookmarks indices 0 and 1
        // get one and index 2 ends the row flush.
        if (index != bookmarks.size - 1) {
            RowSpacer(LocalDimensions.current.spacing, null)
        }
    }
}
