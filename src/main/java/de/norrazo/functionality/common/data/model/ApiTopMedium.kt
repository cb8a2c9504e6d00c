package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.common.data.model.ApiTracking

sealed interface ApiTopMedium {
    /**
     * All thirteen properties are nullable, so missing keys in the input become null rather than
     * failing.
     */
    @JsonClass(generateAdapter = true)
    data class ApiVideo(
        @Json(name = "sophoraId") val sophoraId: String?,
        @Json(name = "externalId") val externalId: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "date") val date: String?,
        @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
        @Json(name = "tags") val tags: List<ApiTags>?,
        @Json(name = "updateCheckUrl") val updateCheckUrl: String?,
        @Json(name = "tracking") val tracking: List<ApiTracking>?,
        @Json(name = "streams") val streams: ApiStreams?,
        @Json(name = "alttext") val alttext: String?,
        @Json(name = "copyright") val copyright: String?,
        @Json(name = "subline") val subline: String?,
        @Json(name = "duration") val duration: String?
    ): ApiTopMedium
    /**
     * The stream here is a plain string, unlike the video's structured streams object.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAudio(
        @Json(name = "title") val title: String?,
        @Json(name = "date") val date: String?,
        @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
        @Json(name = "tracking") val tracking: List<ApiTracking>?,
        @Json(name = "text") val text: String?,
        @Json(name = "stream") val stream: String?,
        @Json(name = "duration") val duration: String?
    ): ApiTopMedium

}
