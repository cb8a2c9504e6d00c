/*
 * Content action that opens an article by URL while carrying the personalization referrer and
 * click event to be tracked with it.
 */
package app.feed.actions

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Personalizations
import app.tracking2.PersonalizationClicked

data class OpenArticleTracked(
    val articleDetailUrl: String,
    val referrer: Personalizations,
    val trackingEvent: PersonalizationClicked
) : ContentAction {
    /**
     * Uses the same OpenArticle label as OpenArticleDetail.
     */
    override fun toString(): String =
        "OpenArticle(articleDetailUrl=$articleDetailUrl, referrer=$referrer, trackingEvent=$trackingEvent)"
}
