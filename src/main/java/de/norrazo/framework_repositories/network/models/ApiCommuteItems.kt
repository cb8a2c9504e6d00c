/*
 * Holds one feed item as nullable strings plus an enclosure list, and every property defaults to
 * null when it is not given.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommuteItems(
    val title: String? = null,
    val link: String? = null,
    val pubDate: String? = null,
    val duration: String? = null,
    val author: String? = null,

    val enclosures: List<ApiEnclosures>? = null,

    val dcDate: String? = null,
    val guid: String? = null,
)
