package app.bookmark2

import app.audioprogress.ContentType
import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.entities.VideoTeaser
import app.media2.SophoraId
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.functionality.common.entities.Streams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.media2.TopMedium
import de.norrazo.functionality.common.entities.TeaserImage

/**
 * The stored bookmarks as the teasers that were bookmarked, newest first as the store gives them (my
 * area's Merkliste). [TeaserBookmarkStore.observeBookmarks] gives only their ids, which the feeds
 * read to mark a teaser bookmarked.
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
 * The teasers of [teasers], a story or a video flagged bookmarked by whether [ids] (the stored
 * bookmarks' ids, as [TeaserBookmarkStore.observeBookmarks] gives them) hold its id; other entries
 * stay as they are.
 */
fun withBookmarks(teasers: List<*>, ids: Set<*>): List<Any?> = teasers.map { it.withBookmark(ids) }

/** [this] teaser flagged bookmarked by whether [ids] hold its id, as [withBookmarks] flags each. */
fun <T> T.withBookmark(ids: Set<*>): T {
    @Suppress("UNCHECKED_CAST")
    return when (this) {
        is NewsStoryTeaser -> copy(isBookmarked = externalId in ids) as T
        is VideoTeaser -> copy(isBookmarked = externalId in ids) as T
        else -> this
    }
}
