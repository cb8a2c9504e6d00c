/*
 * Comment record whose parameters all have defaults, so keys absent from JSON fall back to empty
 * strings or null.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ApiComment(
	val subject: String = "",
	val comment: String = "",
	val name: String = "",
	val date: Date? = null,
	val detailsWeb: String? = null,

	val toplineName: String = "",
	val toplineDate: String = ""
)
