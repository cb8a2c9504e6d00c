/*
 * Models a JSON comments block: optional text fields and item list, with commentsAllowed
 * defaulting to false and type to "comments".
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommentsWrapper(
    val details: String? = null,
    val count: String? = null,
    val commentsAllowed: Boolean = false,
    val items: List<ApiComment>? = null,
    val detailsWeb: String? = null,
    val type: String = "comments"
)
