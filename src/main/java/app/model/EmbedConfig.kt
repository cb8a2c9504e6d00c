/*
 * Serializable embed settings in which each field defaults to null when missing from input.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class EmbedConfig(
    val enabled: Boolean? = null,
    val title: String? = null,
    val link: String? = null,
    val linkText: String? = null
)
