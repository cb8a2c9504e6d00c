package app.checkbox.serial

import kotlinx.serialization.Serializable

/**
 * Has no id and extends ContainerNode, not ContainerElement; centered is required.
 */
@Serializable
data class DisplayNodeHContainer(
    val centered: Boolean,
  override val children: List<app.checkbox.serial.ContainerNode>,
  override val content: String,
  override val cssClass: String? = null,
  override val ariaLabel: String? = null,
  override val ariaRole: String? = null,
) : app.checkbox.serial.ContainerNode()
