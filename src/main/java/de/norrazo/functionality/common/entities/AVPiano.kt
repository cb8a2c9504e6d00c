/*
 * Describes a serializable audio/video tracking specification that implements TrackingSpec, with
 * nested types for content metadata, player settings and tag settings. Every property is nullable,
 * so a decoded instance can carry any mix of present and missing values. The explicit serial names
 * set the names the serializer writes and expects, so changing them changes the wire format.
 */
package de.norrazo.functionality.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tracking.TrackingSpec

/**
 * The serial name uses a TrackingType path rather than this class's own qualified name, so moving
 * or renaming the class leaves the serialized name unchanged.
 */
@Serializable
@SerialName("de.norrazo.functionality.common.entities.TrackingType.AVPiano")
data class AVPiano (
    val config: AVPianoConfig?,
    val avContent: AVContent?,
    val isEnabled: Boolean?
) : TrackingSpec {
    /**
     * The properties are nullable but have no defaults, so under default Json settings each key
     * must appear in the input, even if only as null.
     */
    @Serializable
    @SerialName("de.norrazo.functionality.common.entities.TrackingType.AVPiano.AVContent")
    data class AVContent (
        val tgpProductPlatform: String?,
        val tgpPageContainsVideo: Boolean?,
        val tgpPageContainsAudio: Boolean?,

        val avContentDuration: Long?,
        val avContent: String?,

        val avContentId: String?,
        val avContentType: String?,
        val avBroadcastingType: String?,
        val avWebOnly: Boolean?,
        val avFullShow: Boolean?,

        val avPlayer: String?,
        val avContentCreator: String?,
        val avContentExternalId: String?,
        val avContentCrid: String?,
        val avInstitution: String?,
        val avPublisher: String?,
        val avContentUrl: String?,
        val avPublicationTime: String?,
        val atiTagConfig: AtiTagConfig?,
        val technicalTaggingGuide: String?,
        val siteLevel2: String?,
        val productLogin: Boolean?,
        val contentAuthors: List<String>?,
        val page: String?,
        val tgpContentExternalTags: List<String>?,
        val tgpContentKeywords: List<String>?,
        val tgpContentBroadcastReference: Boolean?,
        val tgpContentLastEditorialUpdate: String?,
        val tgpContentPublicationTime: String?,
        val tgpContentBroadcastStation: String?,
        val tgpContentContentType: String?,
        val tgpContentCreatorInstitution: String?,
        val tgpContentCreator: String?,
        val tgpContentExternalId: String?,
        val tgpContentId: String?,
        val tgpContentObjectType: String?,
        val tgpContentTeaserImageUrl: String?,
        val tgpContentUrlPath: String?,
        val tgpPageChapter1: String?,
        val tgpContentShow: String?,
        val tgpContentShowId: String?,
        val tgpContentOnlineSince: String?,
        val tgpContentCreatorState: String?
    )
    /**
     * Both fields are nullable with no defaults, so null means absent rather than an empty map or
     * list.
     */
    @Serializable
    @SerialName("de.norrazo.functionality.common.entities.TrackingType.AVPiano.AVPianoConfig")
    data class AVPianoConfig (
        val dimensionTransform : Map<String, String>?,
        val events: List<String>?
    )
    /**
     * The site field is an Int, so a non-integer site value in the input fails decoding.
     */
    @Serializable
    @SerialName("de.norrazo.functionality.common.entities.TrackingType.AVPiano.AtiTagConfig")
    data class AtiTagConfig (
        val site: Int?,
        val collectDomain: String?,
        val addEventUrl: String?
    )
}
