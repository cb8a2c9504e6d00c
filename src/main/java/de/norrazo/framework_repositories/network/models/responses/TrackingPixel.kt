/*
 * Wraps one required trackingPixel string, read and written through a generated Moshi adapter.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingPixel(
    val trackingPixel: String,
)
