package de.renvivex.android.fw.piano.tracking

import io.piano.android.analytics.Configuration
import io.piano.android.analytics.StaticReportUrlProvider
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.VisitorIDType

/**
 * Exposed as a function type so callers obtain the configuration by invoking it; each call builds
 * a new Configuration with opt-in privacy mode and UUID visitor IDs.
 */
internal object PianoTrackingHandlerConfiguration : () -> Configuration {

    // Collection host the events are reported to.
    private val YOUR_AT_INTERNET_HOSTNAME = "logs1413.xiti.com"
    
    // Site ID the events are reported under (placeholder).
    private val YOUR_AT_INTERNET_SITE_ID = 0

    // Remaining positional values are the fixed tuning and feature flags of the analytics configuration.
    override fun invoke(): Configuration = Configuration(
        StaticReportUrlProvider(
                YOUR_AT_INTERNET_HOSTNAME,
                YOUR_AT_INTERNET_SITE_ID,
                "event"
            ),
            PrivacyMode.OPTIN,
            VisitorIDType.UUID,
            2,
            1,
            30,
            395,
            395,
            395,
            30,
            true,
            false,
            true
        )
}
