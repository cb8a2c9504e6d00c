/*
 * Serializable pairing of a minimum width with a string value.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageTemplateNamedSizeConfig(
    val minWidth: Double,
    val value: String
)
