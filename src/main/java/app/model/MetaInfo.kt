/*
 * Serializable metadata for one item, with a required title and at least one image, and equality
 * by content. The init block rejects an empty images array, so every instance holds one or more
 * images. Data classes compare array properties by reference, so equals and hashCode are written
 * by hand. Both walk the same fourteen properties in the same order, so equal instances hash
 * alike.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Properties with a default of null may be left out of the input when decoding, while title and
 * images have no default and must be present.
 */
@Serializable
data class MetaInfo(
    val durationSeconds: Double? = null,
    val hideDuration: Boolean? = null,
    val title: String,
    val subHeading: String? = null,
    val seriesTitle: String? = null,
    val synopsis: String? = null,
    val embed: EmbedConfig? = null,
    val clipSourceName: String? = null,
    val broadcastedOnDateTime: String? = null,
    val availableToDateTime: String? = null,
    @Serializable(with = MaturityContentRatingSerializer::class)
    val maturityContentRating: MaturityContentRating? = null,
    val images: Array<MetaImage>,
    val publicationService: PublicationService? = null,
    val ciBranding: CIBranding? = null
){
    init {
        // require throws IllegalArgumentException with this message when images has length 0, so
        // no instance with an empty array can be built.
        require(this.images.isNotEmpty()) { "MetaInfo.images[] must not be empty" }
    }

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The class check above makes this cast always succeed.
        other as MetaInfo

        if (durationSeconds != other.durationSeconds) return false
        if (hideDuration != other.hideDuration) return false
        if (title != other.title) return false
        if (subHeading != other.subHeading) return false
        if (seriesTitle != other.seriesTitle) return false
        if (synopsis != other.synopsis) return false
        if (embed != other.embed) return false
        if (clipSourceName != other.clipSourceName) return false
        if (broadcastedOnDateTime != other.broadcastedOnDateTime) return false
        if (availableToDateTime != other.availableToDateTime) return false
        if (maturityContentRating != other.maturityContentRating) return false
        // contentEquals matches arrays of the same length whose elements are pairwise equal by
        // MetaImage's equals.
        if (!images.contentEquals(other.images)) return false
        if (publicationService != other.publicationService) return false
        if (ciBranding != other.ciBranding) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property counts as 0, and each later property is folded in as 31 * result + hash.
        // For example, null durationSeconds and null hideDuration both give 0, so result stays 0
        // until title.
        var result = durationSeconds?.hashCode() ?: 0
        result = 31 * result + (hideDuration?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (subHeading?.hashCode() ?: 0)
        result = 31 * result + (seriesTitle?.hashCode() ?: 0)
        result = 31 * result + (synopsis?.hashCode() ?: 0)
        result = 31 * result + (embed?.hashCode() ?: 0)
        result = 31 * result + (clipSourceName?.hashCode() ?: 0)
        result = 31 * result + (broadcastedOnDateTime?.hashCode() ?: 0)
        result = 31 * result + (availableToDateTime?.hashCode() ?: 0)
        result = 31 * result + (maturityContentRating?.hashCode() ?: 0)
        // contentHashCode pairs with the contentEquals check, so arrays that compare equal hash
        // equally.
        result = 31 * result + images.contentHashCode()
        result = 31 * result + (publicationService?.hashCode() ?: 0)
        result = 31 * result + (ciBranding?.hashCode() ?: 0)
        return result
    }
}
