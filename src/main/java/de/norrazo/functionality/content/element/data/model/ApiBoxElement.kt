/*
 * Holds one box element as read from JSON: image, link, texts and a top medium. All are nullable,
 * so absent keys give null, and the link stays a plain string.
 */
package de.norrazo.functionality.content.element.data.model

import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBoxElement(
    @Json(name = "image") val image: ApiTeaserImage?,
    @Json(name = "link") val link: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "topMedium") val topMedium: ApiTopMedium?,
)
