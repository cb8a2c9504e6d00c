/*
 * Performs a feed action as a suspend lambda, with variant choosing the work: 0 toggles a news
 * teaser's bookmark, 1 toggles an audio item's bookmark, and any other value removes an item. Each
 * path reads its data from the action and writes through members of the view model passed as repo.
 * A toggle deletes an existing bookmark, or otherwise adds one built from the item's fields,
 * preferring one image size and falling back to the highest-ordinal size of the same aspect ratio.
 */
package app.feed.ui

import app.audio.model.AudioNewsItem
import app.content2.Article
import app.content2.CommutePlaylistItem
import app.entities.TeaserMetadata
import app.entities.NewsStoryTeaser
import app.feed.actions.AudioBookmarkAction
import app.feed.actions.ContentAction
import app.feed.actions.RemoveAction
import app.feed.actions.TeaserBookmarkAction
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import app.playback3.PlaybackState2 as PlayingState
import app.feed.ui.FeedViewModel as SavedState
import kotlinx.coroutines.CoroutineScope

/** Runs a feed action against [repo]; [variant] selects the kind of action. */
class ImageLoadLambda(
    private val request: ContentAction,
    private val repo: SavedState,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor fixes variant 2, so the action must be a RemoveAction.
     */
    constructor(repo: SavedState, request: ContentAction) : this(request, repo, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val teaser = (request as TeaserBookmarkAction).teaser
                // Variant 0 needs a TeaserBookmarkAction, and teasers that are not a
                // NewsStoryTeaser are ignored.
                if (teaser is NewsStoryTeaser) {
                    loadBookmark(teaser)
                }
            }
            1 -> loadAudio((request as AudioBookmarkAction).item)
            else -> handleEvent(request as RemoveAction)
        }
    }

    /** Removes the bookmark of a bookmarked teaser, else stores one with its largest 16:9 image. */
    private suspend fun loadBookmark(item: NewsStoryTeaser) {
        if (item.isBookmarked) {
            repo.regionStore.deleteBookmark(item.externalId)
        } else {
            // The image is the big 16:9 variant if present, otherwise the 16:9 key with the
            // highest sizeOrdinal, or null if there is none or the teaser has no image.
            repo.regionSelector.addBookmark2(
                item.externalId,
                item.sophoraId.value,
                item.date,
                item.title,
                item.teaserImage?.let { image ->
                    image.imageVariants[ImageSize16x9.big]
                        ?: image.imageVariants.keys.filterIsInstance<ImageSize16x9>()
                            .maxByOrNull { sizeOrdinal(it) }?.let { image.imageVariants[it] }
                },
                item.teaserImage?.altText,
                item.detailUrl,
                item.shareUrl,
                Article(item.topLine, item.description, item.badge, item.topMedium, item.images as List<TeaserImage>?),
            )
        }
    }

    /** Removes the bookmark of a bookmarked audio item, else stores one with its small images. */
    private suspend fun loadAudio(item: AudioNewsItem) {
        if (item.isBookmarked) {
            repo.regionStore.deleteBookmark(item.guid)
        } else {
            // Unlike the teaser path, teaserImage is read without a null check, and the small 16:9
            // and small 1x1 variants are preferred, each falling back to the highest-ordinal
            // variant of its own ratio.
            val images = item.teaserImage.imageVariants
            // The guid fills both id arguments.
            repo.regionSelector.addBookmark2(
                item.guid,
                item.guid,
                item.pubDate,
                item.title,
                images[ImageSize16x9.small]
                    ?: images.keys.filterIsInstance<ImageSize16x9>()
                        .maxByOrNull { sizeOrdinal(it) }?.let { images[it] },
                item.teaserImage.altText,
                item.audioUrl,
                item.link,
                CommutePlaylistItem(
                    item.progress.totalDuration,
                    item.episodeType,
                    item.author,
                    images[ImageSize1x1.small]
                        ?: images.keys.filterIsInstance<ImageSize1x1>()
                            .maxByOrNull { sizeOrdinal(it) }?.let { images[it] },
                    null,
                ),
            )
        }
    }

    /** Removes the item of [action] and stops the player if it is playing that item. */
    private suspend fun handleEvent(action: RemoveAction) {
        val player = repo.tracker
        // The item is deleted before the player check, so it is removed whether or not it is
        // playing.
        repo.analytics.deletePlaybackItem(action.id)

        val state = player.getState().value
        // onError is called on the tracker only when the current state is a PlayingState for this
        // same id; any other state or id leaves the player untouched.
        if (state is PlayingState && state.playbackInfo.id == action.id) {
            player.onError()
        }
    }
}

/** Ordinal of an image size of either aspect ratio, used to pick the largest one. */
private fun sizeOrdinal(ratio: ImageAspectRatio): Int = when (ratio) {
    is ImageSize1x1 -> ratio.ordinal
    is ImageSize16x9 -> ratio.ordinal
    else -> throw IllegalArgumentException("Unknown aspect ratio")
}
