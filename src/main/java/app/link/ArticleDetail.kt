package app.link

import app.tracking2.TrackingReferrers

/**
 * Detail content for an article: its URL and the tracking referrer.
 */
internal data class ArticleDetail(
    val articleDetailUrl: String,
    val referrer: TrackingReferrers,
) : DetailContent
