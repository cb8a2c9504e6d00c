package app.feed.items

import de.norrazo.functionality.common.entities.Streams
import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

/** A livestream teaser of the feed, with its streams, image and start date. */
data class LivestreamData(
    @JvmField val sophoraId: String,
    @JvmField val externalId: String,
    @JvmField val title: String?,
    @JvmField val topline: String?,
    @JvmField val streams: Streams,
    @JvmField val image: TeaserImage?,
    @JvmField val date: Date?,
)
