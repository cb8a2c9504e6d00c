/*
 * Holds a required list of News items and a nullable nextPage string, read through a generated
 * Moshi adapter.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass
import de.norrazo.framework_repositories.network.models.News

@JsonClass(generateAdapter = true)
data class ApiNewsListResponse(
    val news: List<News>,
    val nextPage: String?
)
