/*
 * Serializable per-platform settings: an optional base URL and an optional autoplay permission.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class EmbeddedConfig(
    val baseUrl: String? = null,
    val allowAutoplay: Boolean? = null
)
