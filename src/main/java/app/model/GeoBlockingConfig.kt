/*
 * Serializable holder of a region-check URL, with an optional expected response and region name.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoBlockingConfig(
    val regionCheckUrl: String,
    val expectedResponse: String? = null,
    val regionName: String? = null,
)
