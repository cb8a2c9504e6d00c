package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Jump mark node: an entry of a programme list (an EPG entry when isEPG), with its gutter and
 * highlight icons. Only content and id must be present in decoded input.
 */
@Serializable
@SerialName("x-jumpmark")
internal data class DisplayNodeJumpMark(
    val content: String,
    val subtitle: String? = null,
    val synopsis: String? = null,
    val image: String? = null,
    val isEPG: Boolean? = null,
    val isSelected: Boolean? = null,
    val gutterIconUrl: String? = null,
    val gutterIconA11yDescription: String? = null,
    val highlightIconUrl: String? = null,
    val highlightIconA11yDescription: String? = null,
    val highlightTime: String? = null,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
    override val id: String,
) : DisplayNode() {

    override val type: String
        get() = "x-jumpmark"

    companion object
}

