/*
 * Wraps a livestream's feed data as playable content, copying its id and streams out of the data
 * once at construction so the getters never read data again. Equality, hash code and text all rest
 * on the data object alone.
 */
package player.state;

import app.feed.items.LivestreamData;
import de.norrazo.functionality.common.entities.Streams;

public final class LivestreamContent implements PlayableContent {
    public final LivestreamData data;

    public final String id;

    public final Streams streams;

    public LivestreamContent(final LivestreamData data) {
        this.data = data;
        // The id is the data's sophoraId field; a null data fails here, so every instance holds
        // non-null data.
        this.id = data.sophoraId;
        this.streams = data.streams;
    }

    @Override
    public final Streams getStreams() {
        return this.streams;
    }

    @Override
    public final boolean isLive() {
        // Always true, whatever the data holds.
        return true;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LivestreamContent))
            return false;
        LivestreamContent that = (LivestreamContent) other;
        // id and streams come from data, so comparing data alone covers them.
        if (!this.data.equals(that.data))
            return false;
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "Livestream(data=" + data + ")";
    }
}
