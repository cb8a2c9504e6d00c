/*
 * Holds one episode's audio URL, texts, image, playback progress, date and tracking referrers.
 * isBookmarked defaults to false and the parent podcast's id and title default to null, so callers
 * may leave them out.
 */
package podcast

import app.audioprogress.PlaybackProgress
import app.media2.ExternalId
import app.media2.SophoraId
import app.tracking2.TrackingReferrer
import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

data class PodcastEpisode(
    val externalId: ExternalId,
    val title: String,
    val audioUrl: String,
    val teaserImage: TeaserImage?,
    val description: String?,
    val progress: PlaybackProgress,
    val date: Date?,
    val tracking: List<TrackingReferrer>?,
    val isBookmarked: Boolean = false,
    val podcastSophoraId: SophoraId? = null,
    val podcastTitle: String? = null
)
