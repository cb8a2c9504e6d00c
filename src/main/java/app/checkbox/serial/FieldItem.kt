package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A slider between [min] and [max], starting at [value], with labels at its ends. */
@Serializable
@SerialName("slider")
data class FieldItem(
    val min: Double,
    val max: Double,
    @SerialName("initial") val value: Double,
    @SerialName("icon") val startLabel: String? = null,
    @SerialName("endIcon") val endLabel: String? = null,
    val disabled: Boolean,
    val content: String,
    override val id: String,
    val children: List<BaseComponent>,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
) : ComponentBase() {
    override val items: List<BaseComponent>
        get() = children

    /** Reports the value the user settled on to the player. */
    fun onValueChanged(value: Double) = track(EventType.SLIDER_VALUE_CHANGE, value.toString())
}
