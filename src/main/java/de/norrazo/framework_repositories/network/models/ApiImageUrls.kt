/*
 * Holds three optional image URL strings, keyed s, l and m.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiImageUrls (
    val s: String?,
    val l: String?,
    val m: String?
)
