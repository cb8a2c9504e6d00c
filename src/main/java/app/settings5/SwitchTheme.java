/*
 * Event object carrying a chosen theme, which is rejected at construction when null; equality
 * compares the theme by identity, so two events match only when they hold the same instance.
 */
package app.settings5;

import io.VideoItemEvent;

public final class SwitchTheme implements ComposeRuntimeConstants {

    public final VideoItemEvent theme;

    public SwitchTheme(VideoItemEvent videoItemEvent) {
        java.util.Objects.requireNonNull(videoItemEvent);
        this.theme = videoItemEvent;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SwitchTheme) && this.theme == ((SwitchTheme) obj).theme);
    }

    public final int hashCode() {
        return this.theme.hashCode();
    }

    public final String toString() {
        return "SwitchTheme(theme=" + this.theme + ")";
    }
}
