/*
 * Same shape as PushOpened but a separate type, so a received event and an opened event with equal
 * fields are never equal.
 */
package app.tracking2;

import s9.CachedValueFactory;

public final class PushReceived implements AnalyticsEvent {
    public final String url;
    public final String channelName;

    public PushReceived(String url, String channelName) {
        this.url = url;
        this.channelName = channelName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PushReceived) {
                PushReceived other = (PushReceived) o;
                if (url.equals(other.url) && channelName.equals(other.channelName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: url hash 2 and channel hash 5 give 2 * 31 + 5 = 67; a null url throws
        // NullPointerException.
        int hash = url.hashCode() * 31;
        return channelName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return CachedValueFactory.concat("PushReceived(url=", url, ", channelName=", channelName, ")");
    }
}
