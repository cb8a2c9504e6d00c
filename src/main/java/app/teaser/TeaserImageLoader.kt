/*
 * Suspending callback that adds or removes a bookmark for the item carried by a like, share or
 * follow event, with caseId choosing the branch. Removal passes the item's externalId to
 * videoSettings.deleteBookmark. Adding gathers the stream URL, title, image URL, alt text and
 * tracking data, then hands them to videoLoader.addBookmark2. The caseId has to fit the event's
 * runtime type, because each branch casts teaser to LikeEvent, ShareEvent or FollowEvent and a
 * mismatch throws ClassCastException.
 */
package app.teaser

import app.content2.Video
import app.bookmark.Video2
import app.content.model.Channel
import app.content.model.VerticalVideo
import app.entities.VideoTeaser
import app.events.FollowEvent
import app.events.LikeEvent
import app.events.ShareEvent
import app.events.VideoEvent
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.TeaserImage
import kotlinx.coroutines.CoroutineScope as y_2

class TeaserImageLoader(
    private val repository: VerticalVideosViewModel,
    private val teaser: VideoEvent,
    private val caseId: Int
) : suspend (y_2) -> Unit {

    // Even cases remove the bookmark, odd cases add one for the same event type.
    override suspend fun invoke(p1: y_2): Unit = when (caseId) {
        0 -> {
            val event = teaser as LikeEvent
            repository.videoSettings.deleteBookmark(event.channel.externalId)
        }

        1 -> addChannelBookmark((teaser as LikeEvent).channel)

        2 -> {
            val event = teaser as ShareEvent
            repository.videoSettings.deleteBookmark(event.teaser.externalId)
        }

        3 -> addVideoTeaserBookmark((teaser as ShareEvent).teaser)

        4 -> {
            val event = teaser as FollowEvent
            repository.videoSettings.deleteBookmark(event.video.externalId)
        }

        else -> addVerticalVideoBookmark((teaser as FollowEvent).video)
    }

    private suspend fun addChannelBookmark(channel: Channel) {
        // A null streamUrl() result ends the function before addBookmark2, so the item is not
        // bookmarked.
        val streamUrl = channel.streams.streamUrl() ?: return
        // A null title becomes an empty string, while the image URL and alt text stay nullable.
        val title = channel.title.orEmpty()
        repository.videoLoader.addBookmark2(
            channel.externalId,
            channel.sophoraId,
            channel.date,
            title,
            bigImageUrl(channel.images),
            channel.images?.altText,
            streamUrl,
            channel.shareUrl,
            Video(channel.length, channel.tracking)
        )
    }

    private suspend fun addVideoTeaserBookmark(teaser: VideoTeaser) {
        val streamUrl = teaser.streams.streamUrl() ?: return
        val title = teaser.title.orEmpty()
        repository.videoLoader.addBookmark2(
            teaser.externalId,
            teaser.sophoraId.value,
            teaser.date,
            title,
            bigImageUrl(teaser.teaserImage),
            teaser.teaserImage?.altText,
            streamUrl,
            teaser.shareUrl,
            Video(teaser.duration, teaser.tracking)
        )
    }

    private suspend fun addVerticalVideoBookmark(vertical: VerticalVideo) {
        val streamUrl = vertical.streams.streamUrl() ?: return
        val title = vertical.title.orEmpty()
        // Unlike the other two helpers, this one wraps duration and tracking in Video2 rather than
        // Video.
        repository.videoLoader.addBookmark2(
            vertical.externalId,
            vertical.sophoraId,
            vertical.date,
            title,
            bigImageUrl(vertical.images),
            vertical.images?.altText,
            streamUrl,
            vertical.shareUrl,
            Video2(vertical.duration, vertical.tracking)
        )
    }

    // Prefers the big variant, otherwise the 16:9 variant with the highest ordinal.
    private fun bigImageUrl(image: TeaserImage?): String? {
        // A null image or a null variant map yields a null URL.
        val variants = image?.imageVariants ?: return null
        // If there is no big key but there are 16:9 keys with ordinals 1 and 3, the key with
        // ordinal 3 supplies the URL. Keys of other aspect-ratio types are skipped by
        // filterIsInstance.
        return variants[ImageSize16x9.big]
            ?: variants.keys
                .filterIsInstance<ImageSize16x9>()
                .maxByOrNull { it.ordinal }
                ?.let { variants[it] }
    }
}
