/*
 * Serializable button node tagged "button" that supplies FieldView's id from its constructor;
 * pill, primary, content, disabled and id must be present when decoding, while icon, style and
 * accessibility strings default to null.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("button")
data class DisplayNodeButton(
    val pill: Boolean,
    val primary: Boolean,
    val icon: String? = null,
    val endIcon: String? = null,
    val buttonStyle: String? = null,
    val content: String,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
    val disabled: Boolean,
    override val id: String,
) : FieldView() {
    override val type: String
        get() = throw NullPointerException()
}
