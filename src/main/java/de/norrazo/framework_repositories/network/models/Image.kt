/*
 * Describes one image by five text fields that default to empty strings, plus a required
 * ImageVariants value.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val alttext : String = "",
    val preferredVariants : String = "",
    val title: String = "",
    val copyright: String = "",
    val type: String = "",
    val imageVariants: ImageVariants
)
