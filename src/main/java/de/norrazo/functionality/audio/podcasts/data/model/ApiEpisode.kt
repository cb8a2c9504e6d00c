/*
 * Holds one episode read from JSON. Every property is nullable, so a missing or null key leaves
 * that property null instead of failing the parse.
 */
package de.norrazo.functionality.audio.podcasts.data.model

import de.norrazo.functionality.common.data.model.ApiTeaserImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.common.data.model.ApiTracking

/**
 * Moshi finds the adapter for this class by the name ApiEpisodeJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ApiEpisode(
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "audioUrl") val audioUrl: String?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "tracking") val tracking: List<ApiTracking>?,
    @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
    @Json(name = "description") val description: String?
)
