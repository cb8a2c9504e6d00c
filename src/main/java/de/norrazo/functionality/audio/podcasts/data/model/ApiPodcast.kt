/*
 * Holds one podcast with its nested episode list and teaser image. Every property is nullable, so
 * incomplete JSON still parses.
 */
package de.norrazo.functionality.audio.podcasts.data.model

import de.norrazo.functionality.common.data.model.ApiTeaserImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds ApiPodcastJsonAdapter for this class, and that adapter parses episodes through the
 * ApiEpisode adapter.
 */
@JsonClass(generateAdapter = true)
data class ApiPodcast(
    @Json(name = "sophoraId") val sophoraId: String?,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "topline") val topline: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "episodes") val episodes: List<ApiEpisode>?,
    @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
    @Json(name = "publishDate") val publishDate: String?,
    @Json(name = "type") val type: String?
)
