package app.checkbox.serial

import kotlinx.serialization.Serializable

/**
 * Only cssClass, ariaLabel and ariaRole have defaults; every other field must be present when
 * decoding.
 */
@Serializable
data class DisplayNodeTextInput(
    val placeholder: String,
    val readonly: Boolean,
    val small: Boolean,
  override val content: String,
  override val cssClass: String? = null,
  override val ariaLabel: String? = null,
  override val ariaRole: String? = null,
    val disabled: Boolean,
    override val id: String,
) : app.checkbox.serial.BaseFieldModel() {}
