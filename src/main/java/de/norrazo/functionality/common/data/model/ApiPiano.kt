/*
 * Maps one flat JSON object of content tracking keys onto ApiPiano through a Moshi-generated
 * adapter. Each @Json name fixes the wire key, and every property is nullable, so an absent key
 * gives null.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tracking.TrackingData

/**
 * Every key and type here also appears in ApiAVPiano.ApiAVContent, which adds more av_* and page
 * keys. This class has no nesting, and as a TrackingData it can go wherever that interface is
 * expected. List properties keep JSON order and duplicates, and "d:" values stay unparsed strings.
 */
@JsonClass(generateAdapter = true)
data class ApiPiano(
    @Json(name = "a:s:tgp_content_external_tags") val tgpContentExternalTags: List<String>?,
    @Json(name = "a:s:tgp_content_keywords") val tgpContentKeywords: List<String>?,
    @Json(name = "b:tgp_content_broadcast_reference") val tgpContentBroadcastReference: Boolean?,
    @Json(name = "d:tgp_content_last_editorial_update") val tgpContentLastEditorialUpdate: String?,
    @Json(name = "d:tgp_content_publication_time") val tgpContentPublicationTime: String?,
    @Json(name = "s:tgp_content_broadcast_station") val tgpContentBroadcastStation: String?,
    @Json(name = "s:tgp_content_content_type") val tgpContentContentType: String?,
    @Json(name = "s:tgp_content_creator_institution") val tgpContentCreatorInstitution: String?,
    @Json(name = "s:tgp_content_creator") val tgpContentCreator: String?,
    @Json(name = "s:tgp_content_external_id") val tgpContentExternalId: String?,
    @Json(name = "s:tgp_content_id") val tgpContentId: String?,
    @Json(name = "s:tgp_content_object_type") val tgpContentObjectType: String?,
    @Json(name = "s:tgp_content_teaser_image_url") val tgpContentTeaserImageUrl: String?,
    @Json(name = "s:tgp_content_url_path") val tgpContentUrlPath: String?,
    @Json(name = "s:tgp_content_online_since") val tgpContentOnlineSince: String?,
    @Json(name = "s:tgp_content_show") val tgpContentShow: String?,
    @Json(name = "s:tgp_content_show_id") val tgpContentShowId: String?,
    @Json(name = "s:tgp_content_creator_state") val tgpContentCreatorState: String?
) : TrackingData
