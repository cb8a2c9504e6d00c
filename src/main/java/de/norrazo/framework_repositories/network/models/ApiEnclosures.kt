/*
 * Holds an enclosure's url, type and length, each optional and defaulting to null.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEnclosures(
    val url: String? = null,
    val type: String? = null,
    val length: String? = null,
)
