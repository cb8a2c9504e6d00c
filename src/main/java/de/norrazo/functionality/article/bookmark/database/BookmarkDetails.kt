/*
 * Kind-specific bookmark data as one sealed, serializable family, so a stored value decodes back
 * into whichever of the five variants wrote it.
 */
package de.norrazo.functionality.article.bookmark.database

import de.norrazo.functionality.teaser.entities.Badge
import kotlinx.serialization.Serializable

@Serializable
sealed interface BookmarkDetails {

    @Serializable
    data class Article(
        val topLine: String?,
        val description: String?,
        val badge: Badge?,
        val topMedium: String?,
        val images: String?,
    ) : BookmarkDetails

    @Serializable
    data class CommutePlaylistItem(
         val duration: Int,
         val episodeType: String?,
         val author: String?,
         val playerImageUrl: String?=null,
         val tracking: String?=null
    ) : BookmarkDetails

    @Serializable
    data class PodcastEpisode(
        val duration: Int,
        val description: String?,
        val podcastTitle: String?,
        val tracking: String?,
        val playerImageUrl: String?=null,
    ) : BookmarkDetails

    @Serializable
    data class VerticalVideo(
        val duration: String?,
        val tracking: String?
    ) : BookmarkDetails

    @Serializable
    data class Video(
        val duration: String?,
        val tracking: String?
    ) : BookmarkDetails

    companion object {
        /**
         * Data classes compare by value, so any Article built from five nulls equals this one.
         */
        val empty = Article(null, null, null, null, null)
    }
}
