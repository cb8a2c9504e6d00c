/*
 * Serializable byline text node tagged "byline" whose isHtml reports the allowHtml flag; the
 * no-argument constructor builds one with fixed content and HTML turned off.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("byline")
data class DisplayNodeByline(
    val content: String,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
    val allowHtml: Boolean,
) : RichTextElement() {
    constructor() : this(content = "|", allowHtml = false)

    override val isHtml: Boolean
        get() = allowHtml
    override val type: String
        get() = content
}
