package mapping

import app.audioprogress.AudioProgressItem
import app.media2.ExternalId
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.functionality.common.entities.TrackingType
import podcast.PodcastEpisode

/** The audio tab's podcast episodes from the player's stored items. */
object ImageLoader {
    /**
     * The episode of a stored podcast item: its id, title and stream, its image as the square
     * variant it was stored from, its subtitle, progress and tracking (which the store decodes
     * into tracking types), without a date.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toPodcastEpisode(item: AudioProgressItem, bookmarked: Boolean): PodcastEpisode = PodcastEpisode(
        externalId = ExternalId(item.id),
        title = item.title,
        audioUrl = item.audioUrl,
        teaserImage = TeaserImage(null, null, null, mapOf(ImageAspectRatio._1x1.big to item.imageUrl)),
        description = item.subtitle,
        progress = item.progress,
        date = null,
        tracking = item.tracking as List<TrackingType>?,
        isBookmarked = bookmarked,
    )
}
