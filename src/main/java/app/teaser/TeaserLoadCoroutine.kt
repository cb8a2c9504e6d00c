/*
 * Suspend handlers that take a bookmark event and act through the view model's public
 * repositories: one looks up the bookmark by id, the other saves its teaser data. Both cast the
 * event to BookmarkItemEvent, so any other event type throws.
 */
package app.teaser

import app.bookmarks.BookmarkEvent
import app.bookmarks.BookmarkItemEvent
import app.images.DetailImageSize
import app.images.ImageVariant
import app.images.ListImageSize
import app.tracking.TeaserTracking

suspend fun loadTeaserBookmark(viewModel: TeaserViewModel, input: BookmarkEvent) {
    viewModel.bookmarkLookup.lookup((input as BookmarkItemEvent).bookmark.id)
}

suspend fun loadTeaserImage(viewModel: TeaserViewModel, input: BookmarkEvent) {
    val event = input as BookmarkItemEvent
    val link = event.bookmark.contentLink.toUrl()
    // A content link that toUrl turns into null skips the save entirely; a missing description is
    // saved as an empty string.
    if (link != null) {
        val bookmark = event.bookmark
        val image = bookmark.teaserImage
        // Prefer the big variant, otherwise the largest available detail variant
        val bigImageUrl = if (image != null) {
            image.imageVariants[DetailImageSize.big]
                ?: image.imageVariants.keys
                    .filterIsInstance<DetailImageSize>()
                    .maxByOrNull { it.sizeOrder() }
                    ?.let { image.imageVariants[it] }
        } else {
            null
        }
        viewModel.teaserRepository.save(
            bookmark.id,
            bookmark.directPlayerToken,
            bookmark.dateCreated,
            bookmark.description ?: "",
            bigImageUrl,
            bookmark.teaserImage?.altText,
            link,
            bookmark.shareUrl,
            TeaserTracking(bookmark.externalId, bookmark.tracking),
        )
    }
}

/**
 * Ranks by enum ordinal, so later-declared sizes count as larger; other variant types throw, which
 * the filterIsInstance calls above keep from happening.
 */
internal fun ImageVariant.sizeOrder(): Int = when (this) {
    is ListImageSize -> ordinal
    is DetailImageSize -> ordinal
    else -> throw IllegalArgumentException("Unknown aspect ratio")
}
