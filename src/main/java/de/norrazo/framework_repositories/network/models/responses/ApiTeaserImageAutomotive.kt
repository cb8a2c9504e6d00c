/*
 * Holds a teaser image's url, alt text, title and a nested AutomotiveApiImageUrl, each of which
 * may be null.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserImageAutomotive(
    val url: String?,
    val alttext: String?,
    val title: String?,
    val imageUrls: AutomotiveApiImageUrl?,
)
