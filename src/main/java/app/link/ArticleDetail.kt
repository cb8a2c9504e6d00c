/*
 * Detail content holding an article's detail URL and its tracking referrer.
 */
package app.link

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer as TrackingReferrers

internal data class ArticleDetail(
    val articleDetailUrl: String,
    val referrer: TrackingReferrers,
) : DetailContent
