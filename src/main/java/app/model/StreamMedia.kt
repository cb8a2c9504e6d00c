/*
 * Describes one playable stream: its URL, MIME type, optional video traits and an array of audio
 * tracks. The init block checks the URL and the audio array, so every constructed instance passes
 * both checks or construction throws. Equality and hashing are written by hand so that arrays
 * compare by content, and both leave out fallbackGroup. The companion's childSerializers table
 * lets StreamMediaSerializer fetch element serializers by property index.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.Serializable

@Serializable(with = StreamMediaSerializer::class)
data class StreamMedia(
    @SerialName("url")
    val url: String,
    @SerialName("mimeType")
    val mimeType: String,
    @SerialName("fallbackGroup")
    val fallbackGroup: Int? = null,
    @SerialName("maxHResolutionPx")
    val maxHResolutionPx: Double? = null,
    @SerialName("maxVResolutionPx")
    val maxVResolutionPx: Double? = null,
    @SerialName("aspectRatio")
    val aspectRatio: AspectRatio2? = null,
    @SerialName("isAdaptiveQualitySelectable")
    val isAdaptiveQualitySelectable: Boolean? = false,
    @SerialName("isHighDynamicRange")
    val isHighDynamicRange: Boolean? = null,
    @SerialName("isUltraLowLatency")
    val isUltraLowLatency: Boolean? = null,
    @SerialName("videoCodec")
    val videoCodec: String? = null,
    @SerialName("forcedLabel")
    val forcedLabel: String? = null,
    @SerialName("audios")
    val audios: Array<StreamAudioInfo>
) {
    init {
        // require throws IllegalArgumentException with this message, so an empty audios array is
        // rejected even though the type allows one.
        require(audios.isNotEmpty()) { "StreamMedia.audios[] must not be empty" }
        // isNotBlank also rejects whitespace-only input such as " ".
        require(url.isNotBlank()) { "StreamMedia.url must not be empty" }
    }

    // fallbackGroup is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StreamMedia

        if (url != other.url) return false
        if (mimeType != other.mimeType) return false
        if (maxHResolutionPx != other.maxHResolutionPx) return false
        if (maxVResolutionPx != other.maxVResolutionPx) return false
        if (aspectRatio != other.aspectRatio) return false
        // This property defaults to false, not null, so an instance built without it differs from
        // one built or decoded with null.
        if (isAdaptiveQualitySelectable != other.isAdaptiveQualitySelectable) return false
        if (isHighDynamicRange != other.isHighDynamicRange) return false
        if (isUltraLowLatency != other.isUltraLowLatency) return false
        if (videoCodec != other.videoCodec) return false
        if (forcedLabel != other.forcedLabel) return false
        if (!audios.contentEquals(other.audios)) return false

        return true
    }

    /**
     * Mirrors equals by leaving out fallbackGroup, so two streams that differ only in that field
     * are equal and also hash alike.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (maxHResolutionPx?.hashCode() ?: 0)
        result = 31 * result + (maxVResolutionPx?.hashCode() ?: 0)
        result = 31 * result + (aspectRatio?.hashCode() ?: 0)
        result = 31 * result + (isAdaptiveQualitySelectable?.hashCode() ?: 0)
        result = 31 * result + (isHighDynamicRange?.hashCode() ?: 0)
        result = 31 * result + (isUltraLowLatency?.hashCode() ?: 0)
        result = 31 * result + (videoCodec?.hashCode() ?: 0)
        result = 31 * result + (forcedLabel?.hashCode() ?: 0)
        result = 31 * result + audios.contentHashCode()
        return result
    }

    companion object {
        /** The element serializers that StreamMediaSerializer reads by index: 5 aspectRatio, 11 audios. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(12).also {
            // The 12 slots follow constructor order, with url at 0 through audios at 11, and every
            // other slot stays null. PUBLICATION mode lets racing threads each run the initializer
            // but keeps only the first result.
            it[5] = lazy(LazyThreadSafetyMode.PUBLICATION) { AspectRatio2.Companion.serializer() as KSerializer<*> }
            it[11] = lazy(LazyThreadSafetyMode.PUBLICATION) { ArraySerializer(StreamAudioInfo.serializer()) }
        }
    }
}
