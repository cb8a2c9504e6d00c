package app.content.model

import app.media2.MediaKind
import app.media2.TrackingType
import de.norrazo.functionality.common.entities.Streams
import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

/**
 * A vertical (portrait) video of the video feed.
 */
data class VerticalVideo(
    val sophoraId: String,
    val externalId: String,
    @JvmField val title: String?,
    @JvmField val date: Date?,
    @JvmField val images: TeaserImage?,
    val firstFrameImage: TeaserImage?,
    val duration: String?,
    val description: String?,
    val shareURL: String?,
    val streams: Streams,
    val tracking: List<TrackingType>?,
    val bookmarked: Boolean,
    val contentType: MediaKind?,
)
