/*
 * Detail content for an episode page: ids, titles, URLs and duration, with an optional date,
 * player image and tracking list.
 */
package app.link

import app.playback.TrackingData

internal data class EpisodeDetail(
    val episodeId: String,
    val podcastTitle: String,
    val podcastSophoraId: String,
    val episodeTitle: String,
    val episodeUrl: String,
    val teaserImageUrl: String,
    val description: String?,
    val duration: Long,
    val publicationDate: Long?,
    val playerImageUrl: String?,
    val tracking: List<TrackingData?>?,
) : DetailContent
