/*
 * Serializable radio show node tagged "x-RadioShow" that holds radio clips as children and exposes
 * them as items. When handed new children it rebuilds itself through copy, and selectOption
 * reports a chosen content type to react under SELECT_OPTION.
 */
package app.checkbox.serial

import app.playback2.ContentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("x-RadioShow")
data class DisplayNodeRadioShow(
    val isLive: Boolean,
    val timeSlot: String,
    val image: String? = null,
    val content: String,
    val subtitle: String,
    val availableButtons: List<ButtonState>,
    val children: List<DisplayNodeRadioClip>,
    val disabled: Boolean,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
    override val id: String,
) : IdentifiedContainerNode() {
    override val type: String
        get() = throw NullPointerException()

    override val items: List<DisplayNode>
        get() = children

    // Only radio clips are kept as children of a radio show.
    override fun withChildren(children: List<BaseComponent>): DisplayNodeRadioShow =
        copy(children = children.filterIsInstance<DisplayNodeRadioClip>())

    fun selectOption(option: ContentType) {
        // Reacts with the option's serial name.
        react(ReactionState.SELECT_OPTION, ContentType.serializer().descriptor.getElementName(option.ordinal))
    }
}
