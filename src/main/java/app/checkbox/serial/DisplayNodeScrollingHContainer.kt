/*
 * Serializable container tagged "scrollingHContainer" whose items are its children list as given,
 * alongside label content, an optional contentSelector string and optional accessibility
 * attributes.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("scrollingHContainer")
data class DisplayNodeScrollingHContainer(
    val children: List<BaseComponent>,
    val content: String,
    val contentSelector: String? = null,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
) : ContainerNode() {
    override val type: String
        get() = throw NullPointerException()

    override val items: List<BaseComponent>
        get() = children
}
