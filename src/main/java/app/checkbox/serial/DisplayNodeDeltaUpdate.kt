/*
 * Serializable pair of a list id and a ContainerElement delta.
 */
package app.checkbox.serial

import kotlinx.serialization.Serializable

@Serializable
data class DisplayNodeDeltaUpdate(val listId: String, val delta: app.checkbox.serial.ContainerElement)
