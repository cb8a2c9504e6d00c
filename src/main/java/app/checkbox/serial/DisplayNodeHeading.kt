/*
 * Serializable heading node tagged "h" with a level, text and accessibility strings; hidden sits
 * in the class body, so every copy() starts it false.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("h")
data class DisplayNodeHeading(
    val level: Int,
    val content: String,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
) : RichTextElement() {
    // Serialized, but not part of equality.
    val hidden: Boolean = false

    override val isHtml: Boolean
        get() = hidden
    override val type: String
        get() = content
}
