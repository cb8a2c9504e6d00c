package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

/**
 * All properties are nullable with null defaults, so any key may be missing.
 */
@JsonClass(generateAdapter = true)
data class ApiCommuteChannel(
    val title: String? = null,
    val description: String? = null,
    val copyright: String? = null,
    val author: String? = null,
    val summary: String? = null,
    val items: List<ApiCommuteItems>? = null
)
