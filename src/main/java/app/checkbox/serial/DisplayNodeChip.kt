/*
 * Serializable rich-text chip named "chip" in polymorphic JSON; type reports the content text
 * itself, and isHtml follows allowHtml, which has no default and must be present.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("chip")
internal data class DisplayNodeChip(
    val highlight: Boolean,
    val content: String,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
    val allowHtml: Boolean,
) : RichTextElement() {

    override val type: String
        get() = content

    override val isHtml: Boolean
        get() = allowHtml

    companion object
}
