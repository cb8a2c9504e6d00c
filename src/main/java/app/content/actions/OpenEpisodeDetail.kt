/*
 * Carries an episode's ids, URLs, texts and duration; NavigationViewModel forwards them into an
 * EpisodeDetail link, multiplying duration by 1000.
 */
package app.content.actions

import app.media2.ExternalId
import app.media2.SophoraId
import app.playback.TrackingData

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
    val tracking: List<TrackingData>?,
) : PlayerAction
