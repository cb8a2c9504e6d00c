package de.norrazo.functionality.audio.podcasts.data.model

import de.norrazo.functionality.common.data.model.ApiTeaserImage
import sh.JsonClass
import app.tabs2.ApiTracking

/**
 * Every field is nullable, so a missing or null key in the payload leaves that property null
 * instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class ApiEpisode(
    @sh.Json(name = "externalId") val externalId: String?,
    @sh.Json(name = "title") val title: String?,
    @sh.Json(name = "audioUrl") val audioUrl: String?,
    @sh.Json(name = "duration") val duration: String?,
    @sh.Json(name = "date") val date: String?,
    @sh.Json(name = "tracking") val tracking: List<ApiTracking>?,
    @sh.Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
    @sh.Json(name = "description") val description: String?
)
