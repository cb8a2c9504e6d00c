/*
 * Holds one audio item as read from JSON, with every property nullable so missing keys give null
 * instead of failing; date and duration stay raw strings.
 */
package de.norrazo.functionality.content.element.data.model

import de.norrazo.functionality.common.data.model.ApiTracking
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up ApiAudioElementJsonAdapter by name instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class ApiAudioElement(
    @Json(name = "sophoraId") val sophoraId: String?,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
    @Json(name = "tracking") val tracking: List<ApiTracking>?,
    @Json(name = "text") val text: String?,
    @Json(name = "stream") val stream: String?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "shareUrl") val shareUrl: String?,
)
