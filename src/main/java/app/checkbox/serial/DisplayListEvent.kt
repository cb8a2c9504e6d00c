/*
 * Wraps a whole DisplayList as the data field of a serializable event payload.
 */
package app.checkbox.serial

import kotlinx.serialization.Serializable

@Serializable
internal data class DisplayListEvent(val data: DisplayList) {

    companion object
}
