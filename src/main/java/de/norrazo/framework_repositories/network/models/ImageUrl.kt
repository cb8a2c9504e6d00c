/*
 * Wraps a single image URL string, empty when not given.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrl(
    val imageurl: String = ""
)
