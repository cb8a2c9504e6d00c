package de.norrazo.functionality.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tracking.TrackingInfo

// Serial name of the nested TrackingType.Piano class, kept for the encoded form
@Serializable
@SerialName("de.norrazo.functionality.common.entities.TrackingType.Piano")
data class Piano(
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
    val tgpContentOnlineSince: String?,
    val tgpContentShow: String?,
    val tgpContentShowId: String?,
    val tgpContentCreatorState: String?
) : TrackingInfo
