package app.bookmark2

import app.audioprogress.ContentType
import app.bookmark.sync.BookmarkStateHandler
import app.bookmark.sync.ListTransformLambda
import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.entities.VideoTeaser
import app.media2.SophoraId
import app.resource.ArticleFlagLinked
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.functionality.common.entities.Streams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.media2.TopMedium
import de.norrazo.functionality.common.entities.TeaserImage
import result.DataState

/**
 * The stored bookmarks as the teasers that were bookmarked, newest first as the store gives them (my
 * area's Merkliste). [TeaserBookmarkStore.observeBookmarks] gives only their ids.
 */
fun TeaserBookmarkStore.observeBookmarkedTeasers(): Flow<List<TeaserMetadata>> =
    dataSource.store.allBookmarks().map { rows -> (rows as List<*>).map { (it as Bookmark).toTeaser(dataSource.state) } }

/**
 * The teaser a stored row stands for: its details tell an article, a video or an audio apart; a
 * video's stored address is its stream. An article's images and top medium, which the store keeps
 * encoded, are read back with [json] (none without it, or where they don't decode).
 */
fun Bookmark.toTeaser(json: Json? = null): TeaserMetadata = when (val details = details) {
    is BookmarkDetails.Video, is BookmarkDetails.VerticalVideo -> VideoTeaser(
        SophoraId(sophoraId), externalId, title, date, null, null, emptyList(), null, shareUrl, true, null,
        Streams(detailUrl, null, null, null),
        (details as? BookmarkDetails.Video)?.duration ?: (details as? BookmarkDetails.VerticalVideo)?.duration,
        null, imageDescription, null, null, details is BookmarkDetails.VerticalVideo,
    )
    is BookmarkDetails.PodcastEpisode -> AudioTeaser(
        SophoraId(sophoraId), externalId, title, date, shareUrl = shareUrl, teaserImage = null, audioUrl = detailUrl,
        duration = details.duration, subtitle = details.podcastTitle, description = details.description, tracking = null,
        playbackItemType = ContentType.PODCAST, playerImageUrl = details.playerImageUrl ?: imageUrl, hasProgress = false,
    )
    is BookmarkDetails.CommutePlaylistItem -> AudioTeaser(
        SophoraId(sophoraId), externalId, title, date, shareUrl = shareUrl, teaserImage = null, audioUrl = detailUrl,
        duration = details.duration, subtitle = details.author, description = null, tracking = null,
        playbackItemType = ContentType.NEWS, playerImageUrl = details.playerImageUrl ?: imageUrl, hasProgress = false,
    )
    else -> {
        val article = details as? BookmarkDetails.Article
        NewsStoryTeaser(
            SophoraId(sophoraId), externalId, title, date, null, null, regionIds = emptyList(), shareUrl = shareUrl,
            isBookmarked = true, teaserImage = null, topLine = article?.topLine, description = article?.description,
            detailUrl = detailUrl, badge = article?.badge,
            images = article?.images?.let { text -> json?.let { runCatching { it.decodeFromString(ListSerializer(TeaserImage.serializer()), text) }.getOrNull() } },
            topMedium = article?.topMedium?.let { text -> json?.let { runCatching { it.decodeFromString(TopMedium.serializer(), text) }.getOrNull() } },
        )
    }
}

/**
 * [states] with the stories of each loaded list marked bookmarked by the stored bookmarks: the list
 * and the stored rows are joined through [BookmarkStateHandler.mergeBookmarks] by the first
 * commit's [ListTransformLambda] (kind 1), as its bookmark-state flow joins them, anew at each change
 * of either. A failure passes through.
 */
@Suppress("UNCHECKED_CAST")
fun BookmarkStateHandler.withStoredBookmarks(states: Flow<Any?>): Flow<Any?> {
    val merge = ListTransformLambda(1, null, this) as suspend (Any?, Any?) -> Any?
    return combine(prefs.allBookmarks(), states) { bookmarks, state ->
        if (state is DataState<*> && state.data is List<*>) {
            (state as DataState<Any?>).copy(data = (merge(bookmarks, ArticleFlagLinked(state.data)) as ArticleFlagLinked<*>).data)
        } else state
    }
}
