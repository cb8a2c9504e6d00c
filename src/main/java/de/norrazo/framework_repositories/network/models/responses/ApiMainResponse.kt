/*
 * Holds two required News lists plus two strings that default to empty when missing from JSON.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass
import de.norrazo.framework_repositories.network.models.News

@JsonClass(generateAdapter = true)
data class ApiMainResponse(
    val newStoriesCountLink: String = "",
    val news: List<News>,
    val regional: List<News>,
    val type: String = ""
)
