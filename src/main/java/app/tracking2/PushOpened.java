/*
 * Analytics event for an opened push, holding a url and a channel name; it is equal only to
 * another PushOpened with equal url and channel name.
 */
package app.tracking2;

import s9.CachedValueFactory;

public final class PushOpened implements AnalyticsEvent {
    public final String url;
    public final String channelName;

    public PushOpened(String url, String channelName) {
        this.url = url;
        this.channelName = channelName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PushOpened) {
                PushOpened other = (PushOpened) o;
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
        // The hash is the url hash times 31 plus the channel hash; a null in either field throws
        // NullPointerException here.
        int hash = url.hashCode() * 31;
        return channelName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return CachedValueFactory.concat("PushOpened(url=", url, ", channelName=", channelName, ")");
    }
}
