/*
 * Moshi model of a camera move: integer duration and start and end left values plus two points
 * given as double X and Y pairs, all nullable.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCameraMove(
    @Json(name = "duration") val duration: Int?,

    @Json(name = "endLeft") val endLeft: Int?,

    @Json(name = "point1X") val point1X: Double?,

    @Json(name = "point1Y") val point1Y: Double?,

    @Json(name = "point2X") val point2X: Double?,

    @Json(name = "point2Y") val point2Y: Double?,

    @Json(name = "startLeft") val startLeft: Int?
)
