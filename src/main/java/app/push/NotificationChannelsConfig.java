/*
 * Value holder that pairs a default channel id with the channel list; it is compared, hashed and
 * printed by both fields.
 */
package app.push;

import java.util.List;

public final class NotificationChannelsConfig {
    public final String defaultChannelId;
    public final List channels;

    public NotificationChannelsConfig(String defaultChannelId, List channels) {
        this.defaultChannelId = defaultChannelId;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationChannelsConfig)) return false;
        NotificationChannelsConfig that = (NotificationChannelsConfig) other;
        // Both fields must be non-null. Equality delegates to String and List equality, so the
        // order of the channels matters.
        return this.defaultChannelId.equals(that.defaultChannelId) && this.channels.equals(that.channels);
    }

    @Override
    public final int hashCode() {
        // Example: an empty channel list hashes to 1, so the result is the hash of
        // defaultChannelId times 31, plus 1.
        int result = this.defaultChannelId.hashCode() * 31;
        return this.channels.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NotificationChannelsConfig(defaultChannelId=" + this.defaultChannelId + ", channels=" + this.channels + ')';
    }
}
