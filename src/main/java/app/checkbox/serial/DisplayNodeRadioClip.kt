/*
 * Serializable field model with serial name x-RadioClip; id overrides the BaseFieldModel property,
 * and only image, cssClass, ariaLabel and ariaRole may be omitted, defaulting to null.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("x-RadioClip")
data class DisplayNodeRadioClip(
  val content: String,
    val subtitle: String,
    val isLive: Boolean,
    val clipType: String,
    val isPlaying: Boolean,
    val time: String,
    val image: String? = null,
    val disabled: Boolean,
  val cssClass: String? = null,
  val ariaLabel: String? = null,
  val ariaRole: String? = null,
    override val id: String,
) : app.checkbox.serial.BaseFieldModel()
