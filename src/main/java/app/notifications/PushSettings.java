/*
 * Immutable triple of push notification switches (breaking news, premium and personalized) with
 * value equality over all three flags, a matching hash and a text form for logging.
 */
package app.notifications;

import app.menu.HashMixer;

import text.Checks;

public final class PushSettings {
    public final boolean breakingNewsEnabled;
    public final boolean premiumEnabled;
    public final boolean personalizedEnabled;

    public PushSettings(boolean breakingNews, boolean premium, boolean personalized) {
        this.breakingNewsEnabled = breakingNews;
        this.premiumEnabled = premium;
        this.personalizedEnabled = personalized;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushSettings)) {
            return false;
        }
        PushSettings other = (PushSettings) obj;
        if (breakingNewsEnabled != other.breakingNewsEnabled) {
            return false;
        }
        if (premiumEnabled != other.premiumEnabled) {
            return false;
        }
        return personalizedEnabled == other.personalizedEnabled;
    }

    @Override
    public final int hashCode() {
        // Hash chains the three flags in declaration order, and HashMixer.combine folds in
        // premiumEnabled after the first value is scaled by 31; for example breakingNews true
        // gives 1231, so 38161 goes into combine.
        int result = Boolean.hashCode(breakingNewsEnabled);
        result = HashMixer.combine(result * 31, 31, premiumEnabled);
        return Boolean.hashCode(personalizedEnabled) + result;
    }

    @Override
    public final String toString() {
        // Printed label and keys differ from the Java field names, so log output reads as
        // TS3PushSettings with push-prefixed keys.
        StringBuilder result = new StringBuilder("TS3PushSettings(pushBreakingNewsEnabled=");
        result.append(breakingNewsEnabled);
        result.append(", pushPremiumEnabled=");
        result.append(premiumEnabled);
        result.append(", personalizedPushEnabled=");
        // Checks.join receives the closing bracket, the builder and the last flag to finish the
        // text.
        return Checks.join(")", result, personalizedEnabled);
    }
}
