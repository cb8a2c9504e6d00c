/*
 * Maps push-type labels and TrackingEventReferrer values to fixed tracking strings and exposes
 * TAG. The JvmName lets Java call these top-level members as static members of TrackingReferrers.
 */
@file:JvmName("TrackingReferrers")

package app.analytics

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer

/**
 * The simple name of FirebaseAnalyticsTracker, written out.
 */
@JvmField
val TAG: String? = "FirebaseAnalyticsTracker"

/**
 * Matching is exact and case-sensitive: "Eilmeldungen" gives "breakingNews", while "eilmeldungen",
 * an empty string or any unlisted label gives "N/A".
 */
fun fromPushType(pushType: String): String {
    return when (pushType) {
        "Premium-Push" -> "premiumPush"
        "Eilmeldungen" -> "breakingNews"
        "Empfehlungen" -> "recommendedPush"
        else -> "N/A"
    }
}

/**
 * The when has no else branch, so it compiles only while it covers every TrackingEventReferrer
 * case, and any new case must get a string here. StartPage alone adds its position, so position 3
 * gives "START_PAGE_3".
 */
fun referrerName(referrer: TrackingEventReferrer): String {
    return when (referrer) {
        TrackingEventReferrer.Default -> "DEFAULT"
        is TrackingEventReferrer.StartPage -> "START_PAGE_${referrer.position}"
        TrackingEventReferrer.NewsAll -> "NEWS_ALL"
        TrackingEventReferrer.Recommendations -> "RECOMMENDATIONS"
        TrackingEventReferrer.Favourites -> "FAVOURITES"
        TrackingEventReferrer.Search -> "SEARCH"
        TrackingEventReferrer.BreakingPush -> "BREAKINGPUSH"
        TrackingEventReferrer.PremiumPush -> "PREMIUMPUSH"
        TrackingEventReferrer.PersonalizedPush -> "PERSONALIZEDPUSH"
        TrackingEventReferrer.Widget -> "WIDGET"
        TrackingEventReferrer.Deeplink -> "DEEPLINK"
        TrackingEventReferrer.Personalizations -> "PERSONALIZATIONS"
    }
}
