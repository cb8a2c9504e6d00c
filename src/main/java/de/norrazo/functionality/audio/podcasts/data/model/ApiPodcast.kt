package de.norrazo.functionality.audio.podcasts.data.model

import de.norrazo.functionality.common.data.model.ApiTeaserImage
import sh.JsonClass

/**
 * All nine fields are optional, and episodes may be null or empty, so callers cannot assume a
 * podcast has episodes.
 */
@JsonClass(generateAdapter = true)
data class ApiPodcast(
    @sh.Json(name = "sophoraId") val sophoraId: String?,
    @sh.Json(name = "externalId") val externalId: String?,
    @sh.Json(name = "topline") val topline: String?,
    @sh.Json(name = "title") val title: String?,
    @sh.Json(name = "description") val description: String?,
    @sh.Json(name = "episodes") val episodes: List<ApiEpisode>?,
    @sh.Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
    @sh.Json(name = "publishDate") val publishDate: String?,
    @sh.Json(name = "type") val type: String?
)
