package app.tracking2

/** The personalization teasers were shown. */
data object PersonalizationViewed : AnalyticsEvent
