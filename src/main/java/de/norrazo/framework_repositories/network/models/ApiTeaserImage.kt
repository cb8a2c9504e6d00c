/*
 * Teaser image with optional text fields and an optional nested ApiImageUrls.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserImage (
    val description: String?,
    val url: String?,
    val alttext: String?,
    val title: String?,
    val imageUrls: ApiImageUrls?
)
