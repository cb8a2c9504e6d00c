/*
 * Serializable container tagged "vContainer" that exposes its children list as items without
 * filtering; centered defaults to false, so input that omits it still decodes.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Vertical container element
 */
@Serializable
@SerialName("vContainer")
data class DisplayNodeVContainer(
    val centered: Boolean = false,
    val children: List<BaseComponent>,
    val content: String,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
) : ContainerNode() {
    override val type: String
        get() = throw NullPointerException()

    override val items: List<BaseComponent>
        get() = children
}
