/*
 * Serializable container node with serial name hContainer; centered and content are required, and
 * the css and aria fields are optional.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("hContainer")
data class DisplayNodeHContainer(
    val centered: Boolean,
  val children: List<BaseComponent>,
  val content: String,
  val cssClass: String? = null,
  val ariaLabel: String? = null,
  val ariaRole: String? = null,
) : app.checkbox.serial.ContainerNode() {
    /**
     * items returns the children list itself, not a copy.
     */
    override val items: List<BaseComponent>
        get() = children
}
