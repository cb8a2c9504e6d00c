package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
    val videoId: String?,
    val title: String = "",
    val copyright: String = "",
    val alttext: String = "",
    val streams: Streams?,
    val teaserImage: Image?,
    val shareUrl: String?,
    val tracking: List<Tracking> = emptyList(),
)
