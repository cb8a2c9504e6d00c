package de.norrazo.functionality.audio.podcasts.data.model

import sh.JsonClass

/**
 * news is the only required field, and parsing fails without it.
 */
@JsonClass(generateAdapter = true)
data class ApiPodcastsResponse(
    @sh.Json(name = "news") val news: List<ApiPodcast>
)
