/*
 * Event object carrying a requested crash-reporting on or off value; SwitchToggleAction builds it
 * from the negation of the snapshot's crashReportingEnabled, and two events are equal whenever
 * their flags match.
 */
package app.settings5;

import app.text.CachedValueFactory;

public final class SwitchCrashReporting implements ComposeRuntimeConstants {

    public final boolean enabled;

    public SwitchCrashReporting(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SwitchCrashReporting) && this.enabled == ((SwitchCrashReporting) obj).enabled);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return CachedValueFactory.concat("SwitchCrashReporting(enabled=", ")", this.enabled);
    }
}
