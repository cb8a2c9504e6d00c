/*
 * Singleton ImageAspectRatio case, serialized under its @SerialName, whose toString yields "_9x16"
 * rather than the object's own name.
 */
package de.norrazo.functionality.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.norrazo.functionality.common.entities.ImageAspectRatio._9x16")
public data object ImageAspectRatio9x16 : ImageAspectRatio {
    override fun toString(): String = "_9x16"
}
