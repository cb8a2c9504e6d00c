/*
 * Holds the data shown for one article in an immutable data class, so equals, hashCode and copy
 * use all of its fields together. Most fields are nullable, so callers must handle absent values.
 * Two imports are renamed with aliases for use in the class.
 */
package app.article4

import app.resource.ArticleFlag as ArticleFlagRef
import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import app.entities.VideoTeaser
import app.emotion2.EmotionalReactionResult
import app.media2.ExternalId
import app.media2.SophoraId
import app.media2.TopMedium
import app.media2.TrackingType
import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

/**
 * The comments field uses the alias for app.resource.ArticleFlag, and badge uses the alias for the
 * teaser Badge. isBookmarked is the only Boolean here that cannot be null.
 */
data class ArticleDetail(
    val sophoraId: SophoraId,
    val externalId: ExternalId,
    val title: String?,
    val date: Date?,
    val teaserImage: TeaserImage?,
    val content: List<ContentType>,
    val topLine: String?,
    val description: String?,
    val video: VideoTeaser?,
    val images: List<ImageTeaser>,
    val firstFrame: TeaserImage?,
    val shareUrl: String?,
    val tags: List<String>?,
    val regionId: Int?,
    val regionIds: List<Int>?,
    val ressort: String?,
    val commentsDataUrl: String?,
    val comments: ArticleFlagRef?,
    val isBookmarked: Boolean,
    val breakingNews: Boolean?,
    val tracking: List<TrackingType>?,
    val recommendations: List<ArticleTeaser>?,
    val brandingImage: TeaserImage?,
    val emotionalReaction: EmotionalReactionResult?,
    val badge: BadgeConstants?,
    val topMedium: TopMedium?
)
