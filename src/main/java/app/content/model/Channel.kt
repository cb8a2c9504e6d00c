package app.content.model

import app.media2.MediaKind
import app.media2.TrackingType
import de.norrazo.functionality.common.entities.Streams
import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

/**
 * A video of a [VideoList].
 */
data class Channel(
    val sophoraId: String,
    val externalId: String,
    @JvmField val title: String?,
    @JvmField val date: Date?,
    @JvmField val images: TeaserImage?,
    @JvmField val length: String?,
    val shareURL: String?,
    val streams: Streams,
    val content: List<TypedContent>,
    val tracking: List<TrackingType>?,
    val bookmarked: Boolean,
    val contentType: MediaKind?,
)
