/*
 * Event object carrying a chosen autostart value, which is rejected at construction when null so
 * that hashCode and toString can call into it; equality compares that value by identity.
 */
package app.settings5;

import io.ShareItemEvent;

public final class SwitchStoryAutoStart implements ComposeRuntimeConstants {

    public final ShareItemEvent autoStart;

    public SwitchStoryAutoStart(ShareItemEvent shareItemEvent) {
        java.util.Objects.requireNonNull(shareItemEvent);
        this.autoStart = shareItemEvent;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SwitchStoryAutoStart) && this.autoStart == ((SwitchStoryAutoStart) obj).autoStart);
    }

    public final int hashCode() {
        return this.autoStart.hashCode();
    }

    public final String toString() {
        return "SwitchStoryAutoStart(autoStart=" + this.autoStart + ")";
    }
}
