package tracking

import app.tracking2.AnalyticsEvent

/** The home feed opened on its "for me" tab. */
data object ForMeTabOpened : AnalyticsEvent
