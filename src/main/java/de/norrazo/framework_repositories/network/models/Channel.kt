/*
 * Holds one channel record read from JSON; teaserImage, tracking and streams are non-null and must
 * be present, while every other property may be null or absent.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Channel(
    val sophoraId: String?,
    val externalId: String?,
    val title: String?,
    val teaserImage: Image,
    val tracking: List<Tracking>,
    val streams: Streams,
    val copyright: String?,
    val alttext: String?,
    val type: String?,
    val date: Date?,
    val content: List<Content>?,
    val start: Long?,
    val end: Long?,
)
