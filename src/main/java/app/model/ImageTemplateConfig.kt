/*
 * Carries an image template's optional width setting, which is decoded through
 * ImageTemplateWidthConfigSerializer, and an optional array of named sizes; both stay null when
 * absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageTemplateConfig(
    @SerialName("width")
    @Serializable(with = ImageTemplateWidthConfigSerializer::class)
    val width: ImageTemplateWidthConfig? = null,
    @SerialName("size")
    val size: Array<ImageTemplateNamedSizeConfig>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageTemplateConfig

        if (width != other.width) return false
        // Generated equality would compare arrays by reference, so contentEquals checks them
        // element by element instead; two null arrays count as equal.
        if (!size.contentEquals(other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width?.hashCode() ?: 0
        result = 31 * result + size.contentHashCode()
        return result
    }
}
