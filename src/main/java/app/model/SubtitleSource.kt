/*
 * Serializable subtitle source with a required format kind and an optional URL.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class SubtitleSource(
    val kind: SubtitleFormat,
    val url: String? = null
)
