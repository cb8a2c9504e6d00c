/*
 * Keeps the page-impression tracking state. This includes the last page view with its orientation
 * and the referrer to attach next. Navigation referrers are mapped onto that next referrer.
 */
package de.norrazo.interactor.tracking

import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression

class PageImpressionTrackingUseCase(
    trackingManager: TrackingManager,
) : TrackingUseCase(trackingManager) {

    var lastPageViewTracking: PageViewTracking? = null

    /**
     * Data class equality compares both the impression and the orientation.
     */
    data class PageViewTracking(
        val pageImpression: PageImpression,
        val orientation: Int,
    )

    /**
     * Starts as AppStart until registerNextReferrer replaces it.
     */
    var nextPIReferrer: PIReferrer? = PIReferrer.AppStart

    fun registerNextReferrer(referrer: Referrer) {
        // All three push kinds map to Push. AppScreen and Unknown return early, so the referrer
        // stored before stays in place.
        nextPIReferrer = when (referrer) {
            Referrer.Push -> PIReferrer.Push
            Referrer.PremiumPush -> PIReferrer.Push
            Referrer.PersonalizedPush -> PIReferrer.Push
            Referrer.Deeplink -> PIReferrer.DeepLink
            is Referrer.AppScreen -> return
            Referrer.Unknown -> return
            Referrer.Widget -> PIReferrer.Widget
            Referrer.Reload -> PIReferrer.Reload
        }
    }

}
