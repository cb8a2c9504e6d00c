/*
 * Serializable subtitle track given by kind, language code and an array of sources. equals and
 * hashCode are rewritten so the sources array is compared and hashed by content rather than by
 * reference.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Subtitle(
    val kind: TrackRole,
    val languageCode: String,
    val sources: Array<SubtitleSource>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Subtitle

        if (kind != other.kind) return false
        if (languageCode != other.languageCode) return false
        if (!sources.contentEquals(other.sources)) return false

        return true
    }

    /**
     * Folds kind, languageCode and then the content hash of sources with factor 31, in the same
     * order as the three checks in equals.
     */
    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + sources.contentHashCode()
        return result
    }
}
