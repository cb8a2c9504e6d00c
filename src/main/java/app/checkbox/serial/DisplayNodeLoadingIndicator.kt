/*
 * Serializable node named "loadingIndicator" that requires id and content, while the CSS class,
 * ARIA label and ARIA role decode as null when absent.
 */
package app.checkbox.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("loadingIndicator")
internal data class DisplayNodeLoadingIndicator(
    override val id: String,
    val content: String,
    val cssClass: String? = null,
    val ariaLabel: String? = null,
    val ariaRole: String? = null,
) : DisplayNode() {

    override val type: String
        get() = TODO()

    companion object
}
