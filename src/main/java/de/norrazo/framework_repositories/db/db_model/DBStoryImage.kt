/*
 * Story image: required url; portrait url, title and alt text optional, defaulting to null.
 */
package de.norrazo.framework_repositories.db.db_model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DBStoryImage(
    val url: String,
    val urlPortrait: String? = null,
    val title: String? = null,
    val altText: String? = null
)
