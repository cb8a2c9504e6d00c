/*
 * Holds the timing, offsets and two coordinate pairs of one camera move, read through a
 * Moshi-generated adapter, and every field defaults to zero.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraMove(
        val duration: Int = 0,
        val endLeft: Int = 0,
        val point1X: Double = 0.0,
        val point1Y: Double = 0.0,
        val point2X: Double = 0.0,
        val point2Y: Double = 0.0,
        val startLeft: Int = 0
)
