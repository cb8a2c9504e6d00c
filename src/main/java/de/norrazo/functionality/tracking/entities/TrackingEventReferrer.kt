/*
 * Defines a closed, serializable set of referrer values for tracking events: eleven singleton
 * objects with no data, plus StartPage, which carries an Int position.
 */
package de.norrazo.functionality.tracking.entities

import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, its subtypes are fixed here, so serialization can encode them
 * polymorphically and a when over them needs no else branch.
 */
@Serializable()
sealed interface TrackingEventReferrer {

    @Serializable
    data object Default : TrackingEventReferrer

    @Serializable
    data object Favourites : TrackingEventReferrer

    @Serializable
    data object Recommendations : TrackingEventReferrer

    @Serializable
    data object Widget : TrackingEventReferrer

    @Serializable
    data object Search : TrackingEventReferrer

    @Serializable
    data object Deeplink : TrackingEventReferrer

    @Serializable
    data object PersonalizedPush : TrackingEventReferrer

    @Serializable
    data object PremiumPush : TrackingEventReferrer

    @Serializable
    data object BreakingPush : TrackingEventReferrer

    @Serializable
    data object NewsAll : TrackingEventReferrer

    @Serializable
    data object Personalizations : TrackingEventReferrer

    /**
     * The only subtype that carries data; two instances are equal exactly when their positions
     * match.
     */
    @Serializable
    data class StartPage(val position: Int) : TrackingEventReferrer
}
