package app.model;

import app.playback2.SerializedValue;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The web player's message that skips to one playlist item, named by its id (the media session's
 * skip-to-queue-item).
 */
@Serializable
public final class PlaylistSkipToItem extends SerializedValue {
    public static final ThirdTypeSerializers Companion = new ThirdTypeSerializers();
    public final String id;

    // Used when deserializing; seenFields is the bitmask of the fields that were read.
    public PlaylistSkipToItem(int seenFields, String type, String id) {
        super(type, 0);
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PlaylistSkipToItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    public PlaylistSkipToItem(String id) {
        super("Playlist.skipToItem");
        this.id = id;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof PlaylistSkipToItem && id.equals(((PlaylistSkipToItem) other).id);
    }

    public int hashCode() {
        return id.hashCode();
    }

    public String toString() {
        return "SkipToItem(id=" + id + ")";
    }
}
