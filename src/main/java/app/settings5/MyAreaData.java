/*
 * Holds one immutable snapshot of the ten my-area settings that MyAreaContent renders and
 * SwitchToggleAction reads, with value-based equals, hashCode and toString. Equality compares nine
 * fields by identity and only emotionalReactionsResetState with equals. hashCode calls methods on
 * every object field, so none of them may be null.
 */
package app.settings5;

import app.media2.VideoQuality;

import app.menu.HashMixer;

import io.AudioItemEvent;
import io.ShareItemEvent;
import io.TopicItemEvent;
import io.VideoItemEvent;

public final class MyAreaData implements PlaybackState2 {
    public final VideoItemEvent theme;
    public final boolean trackingEnabled;
    public final TopicItemEvent startDestination;
    public final boolean personalization;
    public final EmotionalReactionsResetState emotionalReactionsResetState;
    public final boolean crashReportingEnabled;
    public final VideoQuality videoQuality;
    public final boolean externalContentEnabled;
    public final AudioItemEvent extraFontScale;
    public final ShareItemEvent autoStart;

    /**
     * Parameters follow the order used by equals, hashCode and toString, not the field
     * declarations; the four booleans are easy to swap by position because their types do not tell
     * them apart.
     */
    public MyAreaData(
            VideoItemEvent theme,
            TopicItemEvent startDestination,
            boolean personalization,
            VideoQuality videoQuality,
            ShareItemEvent autoStart,
            boolean externalContentEnabled,
            boolean crashReportingEnabled,
            AudioItemEvent extraFontScale,
            boolean trackingEnabled,
            EmotionalReactionsResetState emotionalReactionsResetState) {
        this.theme = theme;
        this.startDestination = startDestination;
        this.personalization = personalization;
        this.videoQuality = videoQuality;
        this.autoStart = autoStart;
        this.externalContentEnabled = externalContentEnabled;
        this.crashReportingEnabled = crashReportingEnabled;
        this.extraFontScale = extraFontScale;
        this.trackingEnabled = trackingEnabled;
        this.emotionalReactionsResetState = emotionalReactionsResetState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MyAreaData) {
            MyAreaData data = (MyAreaData) obj;
            // Enum-like fields and booleans are compared with ==, so two snapshots are equal only
            // when they hold the same instances; the reset state uses equals, so two
            // EmotionalReactionsResetError values with equal reasons still match.
            return this.theme == data.theme && this.startDestination == data.startDestination && this.personalization == data.personalization && this.videoQuality == data.videoQuality && this.autoStart == data.autoStart && this.externalContentEnabled == data.externalContentEnabled && this.crashReportingEnabled == data.crashReportingEnabled && this.extraFontScale == data.extraFontScale && this.trackingEnabled == data.trackingEnabled && this.emotionalReactionsResetState.equals(data.emotionalReactionsResetState);
        }
        return false;
    }

    public final int hashCode() {
        // Reads inside out: theme times 31 plus startDestination, times 31, then each later field
        // in constructor order is added, or folded in through HashMixer.mix for the booleans;
        // emotionalReactionsResetState is added last without a multiplier.
        return this.emotionalReactionsResetState.hashCode() + HashMixer.mix((this.extraFontScale.hashCode() + HashMixer.mix(HashMixer.mix((this.autoStart.hashCode() + ((this.videoQuality.hashCode() + HashMixer.mix(((this.startDestination.hashCode() + (this.theme.hashCode() * 31)) * 31), 31, this.personalization)) * 31)) * 31, 31, this.externalContentEnabled), 31, this.crashReportingEnabled)) * 31, 31, this.trackingEnabled);
    }

    public final String toString() {
        return "Data(theme=" + theme + ", startDestination=" + startDestination + ", personalization=" + personalization + ", videoQuality=" + videoQuality + ", autoStart=" + autoStart + ", externalContentEnabled=" + externalContentEnabled + ", crashReportingEnabled=" + crashReportingEnabled + ", extraFontScale=" + extraFontScale + ", trackingEnabled=" + trackingEnabled + ", emotionalReactionsResetState=" + emotionalReactionsResetState + ")";
    }
}
