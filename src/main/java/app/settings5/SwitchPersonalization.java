/*
 * Event object carrying a requested personalization on or off value; SwitchToggleAction builds it
 * from the negation of the snapshot's personalization, and two events are equal whenever their
 * flags match.
 */
package app.settings5;

import app.text.CachedValueFactory;

public final class SwitchPersonalization implements ComposeRuntimeConstants {

    public final boolean enabled;

    public SwitchPersonalization(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SwitchPersonalization) && this.enabled == ((SwitchPersonalization) obj).enabled);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return CachedValueFactory.concat("SwitchPersonalization(enabled=", ")", this.enabled);
    }
}
