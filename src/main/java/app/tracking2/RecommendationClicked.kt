/*
 * Records a click on a recommended article under a Default referrer, and toString shows the
 * article id only through ExternalId.describe.
 */
package app.tracking2

import app.media2.ExternalId
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer

data class RecommendationClicked(
    @JvmField val articleId: String,
    @JvmField val referrer: TrackingEventReferrer.Default,
) : AnalyticsEvent {
    override fun toString(): String = "RecommendationClicked(articleId=${ExternalId.describe(articleId)}, referrer=$referrer)"
}
