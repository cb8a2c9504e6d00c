/*
 * Models a top media item as either an audio entry with one stream string or a video entry with a
 * Streams object, read through kotlinx.serialization.
 */
package app.media2

import de.norrazo.functionality.common.entities.Streams
import de.norrazo.functionality.common.entities.TeaserImage
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, decoding picks Audio or Video from the class discriminator in the
 * input.
 */
@Serializable
sealed interface TopMedium {

    /**
     * Tracking has no default here, so the input must carry it.
     */
    @Serializable
    public data class Audio(
        public val title: String?,
        public val date: String?,
        public val teaserImage: TeaserImage?,
        public val tracking: List<TrackingType?>,
        public val text: String?,
        public val stream: String,
        public val duration: Long?
    ) : TopMedium

    /**
     * Tags need a contextual serializer for Any, and a missing tracking field decodes as null.
     */
    @Serializable
    public data class Video(
        public val sophoraId: String?,
        public val externalId: String?,
        public val title: String?,
        public val date: String?,
        public val teaserImage: TeaserImage?,
        public val tags: List<@Contextual Any?>,
        public val updateCheckUrl: String?,
        public val tracking: List<TrackingType?>? = null,
        public val streams: Streams,
        public val alttext: String?,
        public val copyright: String?,
        public val subline: String?,
        public val duration: Long?
    ) : TopMedium
}
