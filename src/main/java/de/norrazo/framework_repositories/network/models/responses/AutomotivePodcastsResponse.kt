/*
 * Top-level response; its "news" key carries the podcast list, which may be null.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomotivePodcastsResponse(
    val news: List<AutomotiveApiPodcast>?
)
