package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEpisode(
    // Externally assigned id of the entry.
    val externalId: String?,
    val title: String?,
    // Audio file url
    val audioUrl: String?,
    // Episode duration
    val duration: Long?,
    // Episode date
    val date: String?,
    // The episode tracking
    val tracking: List<ApiEpisodeTracking>?,
)
