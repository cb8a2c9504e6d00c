package app.entities

import app.media2.ExternalId
import java.util.Date

interface TeaserMetadata {
    val externalId: ExternalId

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
