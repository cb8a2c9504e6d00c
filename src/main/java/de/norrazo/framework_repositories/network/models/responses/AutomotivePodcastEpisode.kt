/*
 * Holds one episode; each field is nullable and stays null when its JSON key is absent.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomotivePodcastEpisode(
    val externalId: String?,
    val title: String?,
    val audioUrl: String?,
    val date: String?,
    val tracking: List<ApiEpisodeTracking>?
)
