package app.checkbox.serial

import kotlinx.serialization.Serializable

/**
 * Unlike DisplayNodeHContainer, centered defaults to false and may be omitted.
 */
@Serializable
data class DisplayNodeUpdatingVContainer(
    val centered: Boolean = false,
  override val id: String,
  override val children: List<app.checkbox.serial.ContainerNode>,
  override val content: String,
  override val cssClass: String? = null,
  override val ariaLabel: String? = null,
  override val ariaRole: String? = null,
) : app.checkbox.serial.ContainerElement() {
  /**
   * Replaces only children; copy keeps id and every other field.
   */
  override fun withChildren(childrenList: List<app.checkbox.serial.ContainerNode>): app.checkbox.serial.ContainerElement = copy(children = childrenList)
}
