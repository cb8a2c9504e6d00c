/*
 * Holds one immutable snapshot of an article screen as an ArticleState: its ids, text fields,
 * media, bookmark, breaking-news and refresh flags, error reason, recommendations and tracking
 * data. Badge and tracking referrer types are imported under local aliases.
 */
package app.action2

import de.norrazo.functionality.common.entities.TeaserImage
import app.media2.TopMedium
import app.media2.ExternalId
import app.media2.SophoraId
import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer as TrackingReferrers
import app.errors.ErrorReason
import java.util.Date

/**
 * As a data class, a changed state is built with copy(), and equality compares every field,
 * including the untyped content list.
 */
data class ArticleData(
    val isRefreshing: Boolean,
    val teaserImage: TeaserImage?,
    val topMedium: TopMedium?,
    val externalId: ExternalId,
    val sophoraId: SophoraId,
    val title: String?,
    val topLine: String?,
    val description: String?,
    val date: Date?,
    val comments: Comments?,
    val isBookmarked: Boolean,
    val isBreakingNews: Boolean?,
    val content: List<*>,
    val brandingImage: TeaserImage?,
    val shareUrl: String?,
    val errorReason: ErrorReason?,
    val recommendations: List<*>?,
    val referrer: TrackingReferrers,
    val tracking: List<*>?,
    val badge: BadgeConstants?,
    val externalLinkWarningUrl: String?
) : ArticleState
