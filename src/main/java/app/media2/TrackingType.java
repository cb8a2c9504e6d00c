/*
 * Interface whose Companion constant holds the shared companion singleton for tracking types.
 */
package app.media2;

import de.norrazo.functionality.common.entities.TrackingType$Companion;

@kx.f_2
public interface TrackingType {

    TrackingType$Companion Companion = TrackingType$Companion.INSTANCE;
}
