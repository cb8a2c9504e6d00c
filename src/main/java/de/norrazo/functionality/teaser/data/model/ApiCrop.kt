/*
 * Moshi model of a crop: camera moves, nested double lists for events, header, main and
 * scene-source texts, and a sound flag. id and type are the only non-nullable properties.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCrop(
    @Json(name = "cameraMoves") val cameraMoves: List<ApiCameraMove>?,

    @Json(name = "events") val events: List<List<Double>>?,

    @Json(name = "headerText") val headerText: String?,

    @Json(name = "id") val id: String,

    @Json(name = "mainTexts") val mainTexts: List<String>?,

    @Json(name = "noSound") val noSound: Boolean?,

    @Json(name = "sceneSrcTexts") val sceneSrcTexts: List<String>?,

    @Json(name = "type") val type: String
)
