/*
 * Serializable pair of a list id and an UpdatePayload.
 */
package app.checkbox.serial

import kotlinx.serialization.Serializable

@Serializable
data class DisplayNodeUpdate(val listId: String, val update: app.checkbox.serial.UpdatePayload)
