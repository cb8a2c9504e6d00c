/*
 * One API box; missing keys become empty strings, or null for the image.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Box(
    val image: Image? = null,
    val link: String = "",
    val source: String = "",
    val subtitle: String = "",
    val text: String = "",
    val title: String = ""
)
