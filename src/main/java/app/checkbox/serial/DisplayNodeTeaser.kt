/*
 * Serializable node named "teaser" that needs only image, content and id; duration, byline, timer,
 * availability and the styling and ARIA fields may be omitted and decode as null.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("teaser")
internal data class DisplayNodeTeaser(
    val image: String,
    val duration: String? = null,
    val byline: List<String>? = null,
    val content: String,
    override val id: String,
    val timer: Int? = null,
    val availability: String? = null,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
) : DisplayNode() {

    override val type: String
        get() = TODO()

    companion object
}
