/*
 * Pairs a nullable LinkListItem list with a title that has a default.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkList(
    val items: List<LinkListItem>?,
	val title: String = "",
)
