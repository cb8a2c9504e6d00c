/*
 * Holds a decoded podcast response whose "news" list may be absent or null in the JSON.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

import de.norrazo.framework_repositories.network.models.ApiPodcast

@JsonClass(generateAdapter = true)
data class ApiPodcastResponse(
    val news: List<ApiPodcast>?
)
