/*
 * Declares the Moshi models that one tracking list entry decodes into: a marker interface with
 * five data-class implementations, two of which have nested classes for config, content, clip and
 * SDK data. Moshi codegen builds each adapter from the @JsonClass annotation. Every @Json name
 * gives the exact key, including prefixes such as "s:" or "a:s:" that differ from the property
 * names. Properties are nullable with no defaults, so a missing key or a JSON null gives null,
 * while a value of the wrong JSON type fails the whole parse. ApiTrackingMapper copies these
 * fields into TrackingType.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of a "tracking" list; the subtype is chosen by the adapter factory that the API client
 * registers for this type.
 */
interface ApiTracking {
    /**
     * Every field is nullable with no default, so a payload without "config", "avContent" or
     * "isEnabled" still parses and leaves that field null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAVPiano(
        @Json(name = "config") val config: ApiAVPianoConfig?,
        @Json(name = "avContent") val avContent: ApiAVContent?,
        @Json(name = "isEnabled") val isEnabled: Boolean?
    ) : ApiTracking {
        /**
         * Map values and list items must be JSON strings to match these types.
         */
        @JsonClass(generateAdapter = true)
        data class ApiAVPianoConfig(
            @Json(name = "dimensionTransform") val dimensionTransform: Map<String, String>?,
            @Json(name = "events") val events: List<String>?
        )

        /**
         * Each key's prefix matches its property type: "s:" is String, "b:" is Boolean, "n:" is
         * Long, "a:s:" is List<String>, and "d:" timestamps stay String. Because the duration is a
         * Long, a fractional value such as 12.5 fails the parse. This class holds every key of
         * ApiPiano, plus "s:tgp_page_chapter1" and the platform, page, author and ATI fields.
         * ApiTrackingMapper copies each property by name into TrackingType.AVPiano.AVContent, so a
         * new key only reaches TrackingType if the mapper copies it too.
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
         * "site" is read as Int, so a fractional or out-of-range number fails the parse instead of
         * becoming null. Only the annotation maps "addEventURL" to addEventUrl.
         */
        @JsonClass(generateAdapter = true)
        data class ApiAtiTagConfig(
            @Json(name = "site") val site: Int?,
            @Json(name = "collectDomain") val collectDomain: String?,
            @Json(name = "addEventURL") val addEventUrl: String?
        )
    }

    /**
     * All fields are nullable, so absent keys decode to null. "playerID" keeps its key casing in the
     * property name.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAgf(
        @Json(name = "playerID") val playerID: String?,
        @Json(name = "clipData") val clipData: ApiClipData?,
        @Json(name = "sfcode") val sfcode: String?,
        @Json(name = "prod") val prod: String?,
        @Json(name = "apn") val apn: String?,
        @Json(name = "agfMetaDataSDK") val agfMetaDataSDK: ApiAgfMetaDataSDK?,
        @Json(name = "type") val type: String?
    ) : ApiTracking {
        /**
         * "length" and the nol_c* values are typed String, not numbers. Property names drop the
         * underscore, so "nol_c0" maps to nolC0.
         */
        @JsonClass(generateAdapter = true)
        data class ApiClipData(
            @Json(name = "type") val type: String?,
            @Json(name = "assetid") val assetid: String?,
            @Json(name = "length") val length: String?,
            @Json(name = "title") val title: String?,
            @Json(name = "program") val program: String?,
            @Json(name = "nol_c0") val nolC0: String?,
            @Json(name = "nol_c2") val nolC2: String?,
            @Json(name = "nol_c5") val nolC5: String?,
            @Json(name = "nol_c7") val nolC7: String?,
            @Json(name = "nol_c9") val nolC9: String?,
            @Json(name = "nol_c10") val nolC10: String?,
            @Json(name = "nol_c12") val nolC12: String?,
            @Json(name = "nol_c16") val nolC16: String?,
            @Json(name = "nol_c18") val nolC18: String?
        )

        /**
         * "livestream" is a String here, not a Boolean.
         */
        @JsonClass(generateAdapter = true)
        data class ApiAgfMetaDataSDK(
            @Json(name = "censuscategory") val censuscategory: String?,
            @Json(name = "livestream") val livestream: String?
        )
    }

    /**
     * Holds the same tgp_content keys, with the same types, as ApiAVPiano.ApiAVContent, but as a
     * standalone TrackingData. Prefixes are part of each key and must stay verbatim. "d:" timestamps
     * remain unparsed strings, and every field is nullable, so missing keys decode to null.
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
    ) : ApiTracking

    /**
     * Generic tracking entry; every key is optional.
     */
    @JsonClass(generateAdapter = true)
    data class ApiGeneric(
        @Json(name = "sid") val sid: String?,
        @Json(name = "src") val src: String?,
        @Json(name = "ctp") val ctp: String?,
        @Json(name = "pdt") val pdt: String?,
        @Json(name = "otp") val otp: String?,
        @Json(name = "cid") val cid: String?,
        @Json(name = "pti") val pti: String?,
        @Json(name = "bcr") val bcr: String?,
        @Json(name = "av_full_show") val avFullShow: Boolean?,
        @Json(name = "av_air_time") val avAirTime: String?
    ) : ApiTracking

    /**
     * Nielsen tracking entry; every key is optional.
     */
    @JsonClass(generateAdapter = true)
    data class ApiNielsen(
        @Json(name = "assetid") val assetId: String?,
        @Json(name = "program") val program: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "length") val length: String?,
        @Json(name = "c2") val c2: String?,
        @Json(name = "c5") val c5: String?,
        @Json(name = "c7") val c7: String?,
        @Json(name = "c8") val c8: String?,
        @Json(name = "c9") val c9: String?,
        @Json(name = "c10") val c10: String?,
        @Json(name = "c12") val c12: String?,
        @Json(name = "c15") val c15: String?,
        @Json(name = "c16") val c16: String?,
        @Json(name = "c18") val c18: String?,
        @Json(name = "type_nielsen") val typeNielsen: String?
    ) : ApiTracking
}
