/*
 * Interface whose only member exposes TrackingEventReferrer$Companion.INSTANCE as Companion.
 */
package app.tracking2;

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$Companion;

import kx.f_2;

@f_2
public interface TrackingReferrers {
    TrackingEventReferrer$Companion Companion = TrackingEventReferrer$Companion.INSTANCE;
}
