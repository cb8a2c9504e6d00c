/*
 * A StoryAction with an article URL; its referrer accepts only the Recommendations subtype.
 */
package app.home3

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer

data class OpenArticle(
    val articleDetailUrl: String,
    val referrer: TrackingEventReferrer.Recommendations
) : StoryAction
