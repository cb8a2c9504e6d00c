/*
 * Analytics event recording a push channel being switched on or off, compared by both of its
 * fields.
 */
package app.tracking2;

public final class PushChannelToggled implements AnalyticsEvent {
    public final boolean enabled;
    public final String channelName;

    public PushChannelToggled(boolean enabled, String channelName) {
        this.enabled = enabled;
        this.channelName = channelName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PushChannelToggled) {
                PushChannelToggled other = (PushChannelToggled) o;
                if (enabled == other.enabled && channelName.equals(other.channelName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: enabled true gives 1231 * 31 = 38161, to which the channel name's hash is
        // added; a null channelName throws NullPointerException here.
        int hash = Boolean.hashCode(enabled) * 31;
        return channelName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PushChannelToggled(enabled=" + enabled + ", channelName=" + channelName + ")";
    }
}
