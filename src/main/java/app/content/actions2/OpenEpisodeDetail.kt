/*
 * Bookmarkable action for an episode detail view, holding its audio URL, texts, images, parent
 * podcast id, duration, optional publication timestamp and tracking.
 */
package app.content.actions2

import app.tracking.TeaserTracking
import app.media2.ExternalId
import app.media2.SophoraId

data class OpenEpisodeDetail(
    val externalId: ExternalId,
    val audioUrl: String,
    val imageUrl: String?,
    val title: String?,
    val podcastTitle: String?,
    val podcastSophoraId: SophoraId,
    val description: String?,
    val duration: Int,
    val publicationDate: Long?,
    val playerImageUrl: String?,
    val tracking: List<TeaserTracking>?,
) : BookmarkAction
