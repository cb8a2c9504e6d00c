package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A group of selects, shown side by side or one per tab. */
@Serializable
@SerialName("selectGroup")
data class ItemHolder(
    val children: List<DisplayNode>,
    val content: String,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
) : ContainerNode() {
    override val items: List<DisplayNodeSelect>
        get() = children.filterIsInstance<DisplayNodeSelect>()
}
