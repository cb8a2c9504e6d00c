package app.analytics

/** The tracker whose log tag TrackingReferrers gives: the Firebase analytics tracker. */
typealias ReferrerTracker = FirebaseAnalyticsTracker
