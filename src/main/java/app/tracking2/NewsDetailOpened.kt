/*
 * Records that a news detail was opened, with its two ids, the tracking referrer and an optional
 * list. toString shows both ids through their describe helpers instead of printing them raw.
 */
package app.tracking2

import app.media2.ExternalId
import app.media2.SophoraId
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer

data class NewsDetailOpened(
    @JvmField val sophoraId: String,
    @JvmField val externalId: String,
    @JvmField val referrer: TrackingEventReferrer,
    val additional: List<Any?>?,
) : AnalyticsEvent {
    override fun toString(): String =
        "NewsDetailOpened(sophoraId=${SophoraId.describe(sophoraId)}, externalId=${ExternalId.describe(externalId)}, referrer=$referrer, additional=$additional)"
}
