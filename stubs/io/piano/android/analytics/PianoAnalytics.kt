// Stand-in for the Piano Analytics SDK (io.piano:analytics, not served by a registry here): the
// entry point and its configuration. Events are kept in memory; no collection server is reached.
package io.piano.android.analytics

import android.content.Context
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.VisitorIDType

/** Where events would be reported: host, site id and path. */
class StaticReportUrlProvider(val collectDomain: String, val site: Int, val path: String)

/** The analytics configuration; the settings after the visitor id type are passed as given. */
class Configuration(
    val reportUrlProvider: StaticReportUrlProvider,
    val defaultPrivacyMode: PrivacyMode,
    val visitorIDType: VisitorIDType,
    vararg val settings: Any,
)

class PianoAnalytics private constructor(val configuration: Configuration) {
    private val events = mutableListOf<Event>()

    /** The events sent so far, oldest first. */
    val sentEvents: List<Event> get() = synchronized(events) { events.toList() }

    fun sendEvent(event: Event) = sendEvents(event)

    fun sendEvents(vararg events: Event) {
        synchronized(this.events) { this.events.addAll(events) }
    }

    companion object {
        @Volatile private var instance: PianoAnalytics? = null

        /** The one instance, created with the first configuration given. */
        @JvmStatic
        fun getInstance(context: Context, configuration: Configuration): PianoAnalytics =
            instance ?: synchronized(this) { instance ?: PianoAnalytics(configuration).also { instance = it } }
    }
}
