/*
 * Describes the JSON shapes of teaser payloads as Kotlin data classes grouped under one sealed
 * interface, so code that receives an ApiTeaserType can branch exhaustively over all seven
 * variants with a when expression. Each variant is annotated for Moshi code generation, which
 * builds its adapter at compile time. Every @Json name maps a wire key to the property beside it.
 * All properties are nullable, so consumers must handle any field being null. The interface itself
 * carries no Moshi annotation, and only the variants get generated adapters.
 */
package de.norrazo.functionality.teaser.data.model

import de.norrazo.functionality.common.data.model.ApiStreams
import de.norrazo.functionality.common.data.model.ApiTags
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.common.data.model.ApiTracking
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.content.element.data.model.ApiContent

/**
 * Because the interface is sealed, new implementations can only be declared in the same package
 * and module. Every implementation shown is nested here.
 */
sealed interface ApiTeaserType {

    /**
     * Holds only the sophoraId. Moshi skips by default any other keys in the object that have no
     * matching property.
     */
    @JsonClass(generateAdapter = true)
    data class ApiEmbedTeaser(@Json(name = "sophoraId") val sophoraId: String?) : ApiTeaserType

    /**
     * The type string sits beside the whole list, so one value tags a group of ApiHtmlEmbed
     * entries. A null list and an empty list stay distinct.
     */
    @JsonClass(generateAdapter = true)
    data class ApiHtmlEmbeds(
        @Json(name = "type") val type: String?,
        @Json(name = "htmlEmbeds") val htmlEmbeds: List<ApiHtmlEmbed>?,
    ) : ApiTeaserType

    /**
     * Has the same single-key shape as ApiEmbedTeaser, but it is a separate class. Two instances
     * with the same sophoraId still compare unequal across the two types.
     */
    @JsonClass(generateAdapter = true)
    data class ApiImageTeaser(
        @Json(name = "sophoraId") val sophoraId: String?,
    ) : ApiTeaserType

    /**
     * The wire keys "firstSentence", "details" and "images" are renamed to description, detailLink
     * and gallery. regionIds holds a list, while regionId holds one value. The last four
     * properties default to null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiNewsStoryTeaser(
        @Json(name = "sophoraId") val sophoraId: String?,
        @Json(name = "externalId") val externalId: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "date") val date: String?,
        @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
        @Json(name = "topline") val topLine: String?,
        @Json(name = "firstSentence") val description: String?,
        @Json(name = "details") val detailLink: String?,
        @Json(name = "shareURL") val shareUrl: String?,
        @Json(name = "breakingNews") val breakingNews: Boolean?,
        @Json(name = "tags") val tags: List<ApiTags>?,
        @Json(name = "content") val content: List<ApiContent>?,
        @Json(name = "regionIds") val regionIds: List<Int>?,
        @Json(name = "regionId") val regionId: Int? = null,
        @Json(name = "badge") val badge: String? = null,
        @Json(name = "images") val gallery: List<ApiTeaserImage>? = null,
        @Json(name = "topMedium") val topMedium: ApiTopMedium? = null,
    ) : ApiTeaserType

    /**
     * Extends the news story shape with firstFrame, crop and an ApiVideoTeaser nested under
     * "video", so a video teaser can appear as its own variant or inside this one. Here "images"
     * keeps its name, unlike gallery in ApiNewsStoryTeaser. Only regionId and tracking have
     * defaults.
     */
    @JsonClass(generateAdapter = true)
    data class ApiTopNewsStoryTeaser(
        @Json(name = "sophoraId") val sophoraId: String?,
        @Json(name = "externalId") val externalId: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "date") val date: String?,
        @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
        @Json(name = "firstFrame") val firstFrame: ApiTeaserImage?,
        @Json(name = "crop") val crop: ApiCrop?,
        @Json(name = "topline") val topLine: String?,
        @Json(name = "firstSentence") val description: String?,
        @Json(name = "details") val detailLink: String?,
        @Json(name = "breakingNews") val breakingNews: Boolean?,
        @Json(name = "video") val video: ApiVideoTeaser?,
        @Json(name = "tags") val tags: List<ApiTags>?,
        @Json(name = "shareURL") val shareUrl: String?,
        @Json(name = "content") val content: List<ApiContent>?,
        @Json(name = "comments") val commentsDataUrl: String?,
        @Json(name = "regionIds") val regionIds: List<Int>?,
        @Json(name = "regionId") val regionId: Int? = null,
        @Json(name = "badge") val badge: String?,
        @Json(name = "topMedium") val topMedium: ApiTopMedium?,
        @Json(name = "images") val images: List<ApiTeaserImage>?,
        @Json(name = "tracking") val tracking: List<ApiTracking>? = null,
    ) : ApiTeaserType

    /**
     * Unlike ApiVideoTeaser, it has no breakingNews, region or tracking fields. Its property is
     * spelled topline rather than topLine.
     */
    @JsonClass(generateAdapter = true)
    data class ApiVideoLivestream(
        @Json(name = "sophoraId") val sophoraId: String?,
        @Json(name = "externalId") val externalId: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "topline") val topline: String?,
        @Json(name = "date") val date: String?,
        @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
        @Json(name = "streams") val streams: ApiStreams?,
        @Json(name = "tags") val tags: List<ApiTags>?,
    ) : ApiTeaserType

    /**
     * Reads the share link from the key "shareUrl", while both story teasers read "shareURL". A
     * payload that uses the other spelling leaves shareUrl null here. duration is kept as the raw
     * string.
     */
    @JsonClass(generateAdapter = true)
    data class ApiVideoTeaser(
        @Json(name = "sophoraId") val sophoraId: String?,
        @Json(name = "externalId") val externalId: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "date") val date: String?,
        @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
        @Json(name = "streams") val streams: ApiStreams?,
        @Json(name = "copyright") val copyright: String?,
        @Json(name = "alttext") val altText: String?,
        @Json(name = "tracking") val tracking: List<ApiTracking>?,
        @Json(name = "breakingNews") val breakingNews: Boolean?,
        @Json(name = "tags") val tags: List<ApiTags>?,
        @Json(name = "regionIds") val regionIds: List<Int>?,
        @Json(name = "regionId") val regionId: Int? = null,
        @Json(name = "duration") val duration: String? = null,
        @Json(name = "shareUrl") val shareUrl: String? = null,
        @Json(name = "contentType") val contentType: String? = null,
    ) : ApiTeaserType
}
