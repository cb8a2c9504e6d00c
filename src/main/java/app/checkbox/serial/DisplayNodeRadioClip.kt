package app.checkbox.serial

import kotlinx.serialization.Serializable

/**
 * image and the cssClass and aria fields may be omitted; everything else, including disabled, is
 * required.
 */
@Serializable
data class DisplayNodeRadioClip(
  override val content: String,
    val subtitle: String,
    val isLive: Boolean,
    val clipType: String,
    val isPlaying: Boolean,
    val time: String,
    val image: String? = null,
    val disabled: Boolean,
  override val cssClass: String? = null,
  override val ariaLabel: String? = null,
  override val ariaRole: String? = null,
    override val id: String,
) : app.checkbox.serial.BaseFieldModel()
