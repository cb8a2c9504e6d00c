/*
 * Event object carrying a chosen video quality, which is rejected at construction when null so
 * that hashCode and toString can call into it; equality compares the quality by identity, so only
 * the same instance matches.
 */
package app.settings5;

import app.media2.VideoQuality;

public final class SwitchVideoQuality implements ComposeRuntimeConstants {

    public final VideoQuality videoQuality;

    public SwitchVideoQuality(VideoQuality videoQuality) {
        java.util.Objects.requireNonNull(videoQuality);
        this.videoQuality = videoQuality;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SwitchVideoQuality) && this.videoQuality == ((SwitchVideoQuality) obj).videoQuality);
    }

    public final int hashCode() {
        return this.videoQuality.hashCode();
    }

    public final String toString() {
        return "SwitchVideoQuality(videoQuality=" + this.videoQuality + ")";
    }
}
