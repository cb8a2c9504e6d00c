/*
 * Serializable container element with serial name updatingVContainer, whose items come straight
 * from children.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("updatingVContainer")
data class DisplayNodeUpdatingVContainer(
    val centered: Boolean = false,
  override val id: String,
  val children: List<BaseComponent>,
  val content: String,
  val cssClass: String? = null,
  val ariaLabel: String? = null,
  val ariaRole: String? = null,
) : app.checkbox.serial.ContainerElement() {
  override val items: List<BaseComponent>
        get() = children

  /**
   * withChildren returns a data-class copy with the new children, leaving this instance and its
   * other fields unchanged.
   */
  override fun withChildren(children: List<BaseComponent>): app.checkbox.serial.ContainerElement = copy(children = children)
}
