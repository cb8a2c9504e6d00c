/*
 * Serializable node named "x-multiStreamEntry" for one entry with a selection flag; id, content,
 * isSelected, image, startTime and endTime must be present, and the times stay raw strings.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("x-multiStreamEntry")
internal data class DisplayNodeMultiStreamEntry(
    override val id: String,
    val content: String,
    val isSelected: Boolean,
    val image: String,
    val startTime: String,
    val endTime: String,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
) : DisplayNode() {

    override val type: String
        get() = TODO()

    companion object
}
