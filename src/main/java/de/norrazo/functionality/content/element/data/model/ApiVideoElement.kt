/*
 * Models a video element as eleven nullable properties, each read from the JSON key of the same
 * name, except altText, which maps to "alttext". Teaser image, streams and tracking use types from
 * the common model package. Date and duration stay raw strings and are not parsed here.
 */
package de.norrazo.functionality.content.element.data.model

import de.norrazo.functionality.common.data.model.ApiTracking
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.common.data.model.ApiStreams
import de.norrazo.functionality.common.data.model.ApiTeaserImage

@JsonClass(generateAdapter = true)
data class ApiVideoElement(
    @Json(name = "sophoraId")
    val sophoraId: String?,

    @Json(name = "externalId")
    val externalId: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "date")
    val date: String?,

    @Json(name = "teaserImage")
    val teaserImage: ApiTeaserImage?,

    @Json(name = "streams")
    val streams: ApiStreams?,

    @Json(name = "copyright")
    val copyright: String?,

    @Json(name = "subline")
    val subline: String?,

    @Json(name = "alttext")
    val altText: String?,

    @Json(name = "tracking")
    val tracking: List<ApiTracking>?,

    @Json(name = "duration")
    val duration: String?
)
