/*
 * Records a click on a personalization item, and the only public constructor accepts just a
 * Personalizations referrer. That constructor always sets type to "ATIFOS_PERSONALIZATION".
 */
package app.tracking2

import app.media2.ExternalId
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer

data class PersonalizationClicked private constructor(
    @JvmField val itemId: String,
    @JvmField val clickedStoryId: String,
    @JvmField val type: String,
    @JvmField val referrer: TrackingEventReferrer,
) : AnalyticsEvent {
    constructor(
        itemId: String,
        clickedStoryId: String,
        referrer: TrackingEventReferrer.Personalizations,
    ) : this(itemId, clickedStoryId, "ATIFOS_PERSONALIZATION", referrer)

    /**
     * Both ids are shown through ExternalId.describe instead of raw.
     */
    override fun toString(): String =
        "PersonalizationClicked(itemId=${ExternalId.describe(itemId)}, clickedStoryId=${ExternalId.describe(clickedStoryId)}, type=$type, referrer=$referrer)"
}
