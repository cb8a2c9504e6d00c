/*
 * Event object carrying a requested external-content on or off value; SwitchToggleAction builds it
 * from the negation of the snapshot's externalContentEnabled, and two events are equal whenever
 * their flags match.
 */
package app.settings5;

import app.text.CachedValueFactory;

public final class SwitchExternalContent implements ComposeRuntimeConstants {

    public final boolean enabled;

    public SwitchExternalContent(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SwitchExternalContent) && this.enabled == ((SwitchExternalContent) obj).enabled);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return CachedValueFactory.concat("SwitchExternalContent(enabled=", ")", this.enabled);
    }
}
