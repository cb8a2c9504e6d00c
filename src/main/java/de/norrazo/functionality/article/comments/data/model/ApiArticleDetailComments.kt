/*
 * Holds an article's comments block, with both fields required strings.
 */
package de.norrazo.functionality.article.comments.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiArticleDetailComments(
    @Json(name = "count") val count: String,
    @Json(name = "detailsWeb") val detailsWeb: String,
)
