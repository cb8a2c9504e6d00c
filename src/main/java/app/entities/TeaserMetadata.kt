package app.entities

import java.util.Date

/** The four teaser kinds of the feeds; a `when` over them needs no else branch. */
sealed interface TeaserMetadata {
    val externalId: String

    val isBookmarked: Boolean

    val shareUrl: String?

    /**
     * regionId and breakingNews are boxed values that may be null.
     */
    val regionId: Int?

    val tags: List<Any>?

    val regionIds: List<Any>

    val breakingNews: Boolean?

    val date: Date?
}
