package app.bookmark

import app.content.model.Channel
import app.content.model.VerticalVideo
import app.content.model.VerticalVideos
import app.content.model.VideoList
import app.resource.ArticleFlag as ContentState
import app.resource.ArticleFlagOther as Error
import app.resource.ArticleFlagLinked as Success
import app.resource.ArticleFlagNone as Transformer
import audio.model.Episode
import audio.model.PodcastItem
import de.norrazo.functionality.article.bookmark.database.Bookmark
import kotlin.coroutines.Continuation

/**
 * Mapper that, given a [ContentState] and a list of [Bookmark]s, sets the `isBookmarked` field
 * on the content depending on whether the respective item has a bookmark saved.
 */
class BookmarkStatusMapper(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    Function3<Any?, Any?, Continuation<Any?>, Any?> {
    /**
     * Helper function to determine the bookmark status of an item.
     *
     * @param id An id to search for in the list of bookmarks
     * @param bookmarks A list of bookmarks to check if the item is bookmarked
     * @return Bookmark status as a [Boolean] value
     */
    private fun isBookmarked(id: String, bookmarks: List<Bookmark>): Boolean =
        bookmarks.any { it.externalId == id }

    /**
     * Maps all bookmark states in episodes.
     *
     * @return a copy of the [PodcastItem] with the bookmark state set on each episode
     */
    private fun mapEpisodes(podcastItem: PodcastItem, bookmarks: List<Bookmark>): PodcastItem {
        // Only the episodes are replaced; the copy keeps every other PodcastItem field. Each
        // lookup scans the whole bookmark list, so the cost grows with episodes times bookmarks.
        return podcastItem.copy(
            episodes =
                podcastItem.episodes
                    .map {
                        // The status is recomputed from the current bookmarks, matched on
                        // externalId. With an empty bookmark list, every episode gets false.
                        it.withBookmark(
                            isBookmarked(it.externalId.value, bookmarks)
                        )
                    }
        )
    }

    /** Maps the bookmark state for a [PodcastItem] content state. */
    val mapPodcastItem: suspend (ContentState, List<Bookmark>) -> ContentState = { state, bookmarks ->
        when (state) {
            is Success ->
                Success(
                    mapEpisodes(
                        podcastItem = state.data as PodcastItem,
                        bookmarks = bookmarks
                    )
                )
            is Transformer -> Transformer
            is Error -> Error(state.error)
        }
    }

    /** Maps the bookmark state for a list of [PodcastItem]s content state. */
    val mapPodcastItems: suspend (ContentState, List<Bookmark>) -> ContentState = { state, bookmarks ->
        when (state) {
            is Success -> {
                // The cast assumes a Success here holds PodcastItems. Only the Iterable part is
                // checked at runtime, so a wrong element type fails later, inside mapEpisodes.
                val podcastItemList =
                    (
                        (state.data as Iterable<PodcastItem>)
                            .map {
                                mapEpisodes(
                                    podcastItem = it,
                                    bookmarks = bookmarks
                                )
                            }
                    )

                // The result is always a List, whatever kind of Iterable the state held.
                Success(podcastItemList)
            }
            is Transformer -> Transformer
            is Error -> Error(state.error)
        }
    }

    /** Maps the bookmark state for a list of [VerticalVideos] content items. */
    val mapVerticalVideos: suspend (List<Bookmark>, ContentState) -> ContentState = { bookmarks, state ->
        when (state) {
            is Success -> {
                // Unlike the other mappers, this lambda takes the bookmarks first and the state
                // second. A Success holding anything other than VerticalVideos throws
                // ClassCastException.
                val verticalVideos = state.data as VerticalVideos
                // Every VerticalVideo field is passed explicitly, so a field added to
                // VerticalVideo must be passed here as well. Only bookmarked is recomputed.
                Success(
                    VerticalVideos(
                        title = verticalVideos.title,
                        videos =
                            verticalVideos.videos
                                .map { verticalVideo ->
                                    VerticalVideo(
                                        sophoraId = verticalVideo.sophoraId,
                                        externalId = verticalVideo.externalId,
                                        title = verticalVideo.title,
                                        date = verticalVideo.date,
                                        images = verticalVideo.images,
                                        firstFrameImage = verticalVideo.firstFrameImage,
                                        duration = verticalVideo.duration,
                                        description = verticalVideo.description,
                                        shareURL = verticalVideo.shareURL,
                                        streams = verticalVideo.streams,
                                        tracking = verticalVideo.tracking,
                                        bookmarked = isBookmarked(
                                            verticalVideo.externalId,
                                            bookmarks
                                        ),
                                        contentType = verticalVideo.contentType
                                    )
                                }
                    )
                )
            }
            is Transformer -> Transformer
            is Error -> Error(state.error)
        }
    }

    /** Maps the bookmark state for a [VideoList] content state. */
    val mapVideoList: suspend (ContentState, List<Bookmark>) -> ContentState = { state, bookmarks ->
        when (state) {
            is Success -> {
                // A Success holding anything other than a VideoList throws ClassCastException.
                val videoList = state.data as VideoList
                // Each Channel is rebuilt field by field, so new Channel fields must be passed
                // here too. Only bookmarked differs from the input, matched on externalId.
                Success(
                    VideoList(
                            (videoList.channels as List<Channel>)
                                .map { video ->
                                    Channel(
                                        sophoraId = video.sophoraId,
                                        externalId = video.externalId,
                                        title = video.title,
                                        date = video.date,
                                        images = video.images,
                                        length = video.length,
                                        shareURL = video.shareURL,
                                        streams = video.streams,
                                        content = video.content,
                                        tracking = video.tracking,
                                        bookmarked = isBookmarked(video.externalId, bookmarks),
                                        contentType = video.contentType
                                    )
                                }
                    )
                )
            }
            is Transformer -> Transformer
            is Error -> Error(state.error)
        }
    }

    /**
     * The merged suspend lambda's form: [kind] picks the mapper (0 podcast item, 1 podcast items,
     * 2 vertical videos, 3 video list), which gets the two values in the order given and resumes
     * [completion] with the mapped state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, completion: Continuation<Any?>): Any? {
        val mapper: Any = when (kind) {
            0 -> mapPodcastItem
            1 -> mapPodcastItems
            2 -> mapVerticalVideos
            else -> mapVideoList
        }
        return (mapper as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(first, second, completion)
    }
}
