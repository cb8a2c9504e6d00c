/*
 * Event object carrying a requested tracking on or off value; SwitchToggleAction builds it from
 * the negation of the snapshot's trackingEnabled, and two events are equal whenever their flags
 * match.
 */
package app.settings5;

import app.text.CachedValueFactory;

public final class SwitchTracking implements ComposeRuntimeConstants {

    public final boolean enabled;

    public SwitchTracking(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SwitchTracking) && this.enabled == ((SwitchTracking) obj).enabled);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return CachedValueFactory.concat("SwitchTracking(enabled=", ")", this.enabled);
    }
}
