/*
 * Moshi model of a teaser image in which all five fields are optional, with imageVariants nested
 * as its own ApiTeaserImages object.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserImage(
    @Json(name = "copyright")
    val copyright: String?,
    @Json(name = "alttext")
    val alttext: String?,
    @Json(name = "imageVariants")
    val imageVariants: ApiTeaserImages?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "type")
    val type: String?
)
