/*
 * Serializable image description whose kind and url must be given, with aspect ratio and color
 * scheme read and written through custom serializers.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class MetaImage(
    val kind: AssetType,
    val url: String,
    @Serializable(with = AspectRatioSerializer::class) val aspectRatio: AspectRatio? = null,
    val imageSourceName: String? = null,
    val title: String? = null,
    val alt: String? = null,
    @Serializable(with = ColorSchemeSerializer::class) val colorScheme: ColorScheme? = null,
    val mimeType: String? = null,
) {
    /**
     * The check runs on every construction, including decoding, so a blank or whitespace-only url
     * throws IllegalArgumentException.
     */
    init {
        require(url.isNotBlank()) { "MetaImage.url must not be empty" }
    }
}
