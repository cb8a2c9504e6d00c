/*
 * Event object carrying a chosen extra font scale value, which is rejected at construction when
 * null; equality compares that value by identity, so two events match only when they hold the same
 * instance.
 */
package app.settings5;

import io.AudioItemEvent;

public final class SwitchExtraFontScale implements ComposeRuntimeConstants {

    public final AudioItemEvent extraFontScale;

    public SwitchExtraFontScale(AudioItemEvent audioItemEvent) {
        java.util.Objects.requireNonNull(audioItemEvent);
        this.extraFontScale = audioItemEvent;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SwitchExtraFontScale) && this.extraFontScale == ((SwitchExtraFontScale) obj).extraFontScale);
    }

    public final int hashCode() {
        return this.extraFontScale.hashCode();
    }

    public final String toString() {
        return "SwitchExtraFontScale(extraFontScale=" + this.extraFontScale + ")";
    }
}
