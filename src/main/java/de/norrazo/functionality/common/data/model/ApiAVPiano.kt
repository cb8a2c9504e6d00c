/*
 * Describes the tracking settings and content metadata that Moshi builds from one JSON object.
 * ApiAVPiano holds an optional config block, an optional content block and an enable flag, and
 * ApiAVContent in turn nests ApiAtiTagConfig. The generated adapters build the whole tree in one
 * pass. The @Json names, not the Kotlin names, fix the wire keys. Every property is nullable, so
 * an absent or null key gives null instead of a parse error, and readers must null-check each
 * value, isEnabled included.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tracking.TrackingData

/**
 * Implements TrackingData, so a parsed instance can go wherever that type is expected. As a data
 * class, equality compares config, avContent and isEnabled, and so recurses into the nested data
 * classes.
 */
@JsonClass(generateAdapter = true)
data class ApiAVPiano(
    @Json(name = "config") val config: ApiAVPianoConfig?,
    @Json(name = "avContent") val avContent: ApiAVContent?,
    @Json(name = "isEnabled") val isEnabled: Boolean?
) : TrackingData {
    /**
     * dimensionTransform is kept as a plain string-to-string map and events as a list of strings,
     * with no entry checked here. An empty JSON object or array gives an empty map or list, not
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAVPianoConfig(
        @Json(name = "dimensionTransform") val dimensionTransform: Map<String, String>?,
        @Json(name = "events") val events: List<String>?
    )

    /**
     * In every prefixed key here the prefix matches the Kotlin type: "s:" and "d:" give String,
     * "b:" gives Boolean, "n:" gives Long and "a:s:" gives List<String>. "d:" values stay raw
     * text. Every key of ApiPiano appears here with the same name and type, so keep both classes
     * in step when changing one.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAVContent(
        @Json(name = "s:tgp_product_platform") val tgpProductPlatform: String?,
        @Json(name = "b:tgp_page_contains_video") val tgpPageContainsVideo: Boolean?,
        @Json(name = "b:tgp_page_contains_audio") val tgpPageContainsAudio: Boolean?,
        @Json(name = "n:av_content_duration") val avContentDuration: Long?,
        @Json(name = "s:av_content") val avContent: String?,
        @Json(name = "av_content_id") val avContentId: String?,
        @Json(name = "s:av_content_type") val avContentType: String?,
        @Json(name = "s:av_broadcasting_type") val avBroadcastingType: String?,
        @Json(name = "b:av_web_only") val avWebOnly: Boolean?,
        @Json(name = "b:av_full_show") val avFullShow: Boolean?,
        @Json(name = "s:av_player") val avPlayer: String?,
        @Json(name = "s:av_content_creator") val avContentCreator: String?,
        @Json(name = "s:av_content_external_id") val avContentExternalId: String?,
        @Json(name = "s:av_content_crid") val avContentCrid: String?,
        @Json(name = "s:av_institution") val avInstitution: String?,
        @Json(name = "s:av_publisher") val avPublisher: String?,
        @Json(name = "s:av_content_url") val avContentUrl: String?,
        @Json(name = "d:av_publication_time") val avPublicationTime: String?,
        @Json(name = "atiTagConfig") val atiTagConfig: ApiAtiTagConfig?,
        @Json(name = "s:technical_tagging_guide") val technicalTaggingGuide: String?,
        @Json(name = "s:site_level2") val siteLevel2: String?,
        @Json(name = "b:product_login") val productLogin: Boolean?,
        @Json(name = "content_authors") val contentAuthors: List<String>?,
        @Json(name = "s:page") val page: String?,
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
        @Json(name = "s:tgp_page_chapter1") val tgpPageChapter1: String?,
        @Json(name = "s:tgp_content_online_since") val tgpContentOnlineSince: String?,
        @Json(name = "s:tgp_content_show") val tgpContentShow: String?,
        @Json(name = "s:tgp_content_show_id") val tgpContentShowId: String?,
        @Json(name = "s:tgp_content_creator_state") val tgpContentCreatorState: String?
    )

    /**
     * addEventUrl is read from the key "addEventURL", and renaming the property leaves parsing
     * unchanged because the annotation sets the key. site is the only numeric field and is read as
     * Int.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAtiTagConfig(
        @Json(name = "site") val site: Int?,
        @Json(name = "collectDomain") val collectDomain: String?,
        @Json(name = "addEventURL") val addEventUrl: String?
    )
}
