/*
 * Moshi model of a news response: news and regional teaser lists plus type, next-page and
 * new-story-count link strings, each nullable so absent keys give null.
 */
package de.norrazo.functionality.news.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.teaser.data.model.ApiTeaserType

@JsonClass(generateAdapter = true)
data class ApiNews(
    @Json(name = "type") val type: String?,

    @Json(name = "news") val news: List<ApiTeaserType>?,

    @Json(name = "nextPage") val nextPage: String?,

    @Json(name = "regional") val regional: List<ApiTeaserType>?,

    @Json(name = "newStoriesCountLink") val newStoriesCountLink: String?
)
