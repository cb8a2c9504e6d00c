/*
 * Serializable field model with serial name input-text; the css and aria fields default to null,
 * and every other property must be present when decoded.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("input-text")
data class DisplayNodeTextInput(
    val placeholder: String,
    val readonly: Boolean,
    val small: Boolean,
  val content: String,
  val cssClass: String? = null,
  val ariaLabel: String? = null,
  val ariaRole: String? = null,
    val disabled: Boolean,
    override val id: String,
) : app.checkbox.serial.BaseFieldModel() {}
