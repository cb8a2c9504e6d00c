/*
 * Serializable event record: forId and type are required, while data and isActive default to null.
 */
package app.checkbox.serial

import kotlinx.serialization.Serializable

@Serializable
data class DisplayListInputEvent(
    val forId: String,
    val type: app.checkbox.serial.DisplayListInputEventType,
    val data: String? = null,
    val isActive: Boolean? = null,
)
