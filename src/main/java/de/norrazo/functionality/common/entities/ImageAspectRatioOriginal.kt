/*
 * Singleton ImageAspectRatio case, serialized under its @SerialName, whose toString yields
 * "Original" rather than the object's full name.
 */
package de.norrazo.functionality.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.norrazo.functionality.common.entities.ImageAspectRatio.Original")
public data object ImageAspectRatioOriginal : ImageAspectRatio {
    override fun toString(): String = "Original"
}
