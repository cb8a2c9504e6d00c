/*
 * Wraps the top-level list of podcasts, which must be present and non-null.
 */
package de.norrazo.functionality.audio.podcasts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPodcastsResponse(
    @Json(name = "news") val news: List<ApiPodcast>
)
