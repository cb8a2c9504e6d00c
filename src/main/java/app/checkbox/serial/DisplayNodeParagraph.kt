/*
 * Serializable paragraph node with serial name paragraph, which maps its own fields onto the
 * RichTextElement properties.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("paragraph")
data class DisplayNodeParagraph(
  val content: String,
  val cssClass: String? = null,
  val ariaLabel: String? = null,
  val ariaRole: String? = null,
  val allowHtml: Boolean,
) : app.checkbox.serial.RichTextElement() {
    override val isHtml: Boolean
        get() = allowHtml

    /**
     * The type property returns the text in content.
     */
    override val type: String
        get() = content
}
