/*
 * Event object carrying a chosen start destination, which is rejected at construction when null so
 * that hashCode and toString can call into it; equality compares the destination by identity, so
 * only the same instance matches.
 */
package app.settings5;

import io.TopicItemEvent;

public final class SwitchStartDestination implements ComposeRuntimeConstants {

    public final TopicItemEvent startDestination;

    public SwitchStartDestination(TopicItemEvent topicItemEvent) {
        java.util.Objects.requireNonNull(topicItemEvent);
        this.startDestination = topicItemEvent;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SwitchStartDestination) && this.startDestination == ((SwitchStartDestination) obj).startDestination);
    }

    public final int hashCode() {
        return this.startDestination.hashCode();
    }

    public final String toString() {
        return "SwitchStartDestination(startDestination=" + this.startDestination + ")";
    }
}
