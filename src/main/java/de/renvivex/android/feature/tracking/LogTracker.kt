/*
 * Implements a tracking handler that only writes page impressions, custom events and media events
 * to the log under the "Tracking" tag. Each track call returns at once unless enable(true) was
 * called before it, so logging is off by default.
 */
package de.renvivex.android.feature.tracking

import de.renvivex.logger.Logger
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression
import de.norrazo.interactor.tracking.TrackingHandler

class LogTracker : TrackingHandler {

    /**
     * Starts false, so nothing is logged until enable(true), and enable(false) turns logging off
     * again.
     */
    private var isEnabled: Boolean = false

    override fun enable(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    override suspend fun track(impression: PageImpression, referrer: PIReferrer) {
        if (isEnabled.not()) return
        // Builds one line from the impression's fields and the referrer name. A null publishing
        // date prints as "null", and any other date is formatted with the impression's own short
        // date format.
        Logger.i(
            "PageImpression <${impression.name}>: (" +
                "pageId=${impression.pageId}; " +
                "title=${impression.title}; " +
                " objectType=${impression.objectType}; " +
                " referrer=${referrer.name}; " +
                " categoryPath=${impression.categoryPath}; " +
                " source=${impression.source}; " +
                " url=${impression.url}; " +
                " publishingDate=${impression.publishingDate?.let(impression.shortDateFormat::format)}; " +
                " UUID=${impression.UUID}; " +
                " contentType=${impression.contentType}; " +
                " branding=${impression.branding}; " +
                " regionId=${impression.regionId}; " +
                " urlPath=${impression.urlPath}; " +
                " tags=${impression.tags}; " +
                " autoTriggerd=${impression.autoTriggerd})",
            "Tracking"
        )
    }

    override suspend fun track(event: CustomEvent) {
        if (isEnabled.not()) return
        // The logged text comes from the event's toString.
        Logger.i("Custom Event: $event", "Tracking")
    }

    override suspend fun track(tracking: MediaTracking) {
        if (isEnabled.not()) return
        // The logged text comes from the tracking object's toString.
        Logger.i("Media Track Event: $tracking", "Tracking")
    }
}
