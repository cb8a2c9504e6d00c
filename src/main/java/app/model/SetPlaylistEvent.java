package app.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

import app.playback2.SerializedValue;

/**
 * The player's "set the playlist" message: all items in play order, the current one, and where
 * the "more of" part starts with its title (the divider).
 */
@kotlinx.serialization.Serializable
public final class SetPlaylistEvent extends SerializedValue {
    public static final PlaylistSetCompanion Companion = new PlaylistSetCompanion();
    /** Only the items need a serializer of their own: a list of playlist items. */
    public static final Lazy[] childSerializers = new Lazy[]{
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(PlaylistItem.Companion.serializer())),
            null, null, null};
    public final String type;
    public final List items;
    public final int currentIndex;
    public final int dividerPosition;
    public final String dividerTitle;

    // Used when deserializing; seenFields is the bitmask of the fields that were read.
    public SetPlaylistEvent(int seenFields, String type, List items, int currentIndex, int dividerPosition, String dividerTitle) {
        super(type, 0);
        // all five fields are required
        if ((seenFields & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, PlaylistSetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.items = items;
        this.currentIndex = currentIndex;
        this.dividerPosition = dividerPosition;
        this.dividerTitle = dividerTitle;
    }

    public SetPlaylistEvent(List items, int currentIndex, int dividerPosition, String dividerTitle) {
        super("Playlist.set");
        this.type = "Playlist.set";
        this.items = items;
        this.currentIndex = currentIndex;
        this.dividerPosition = dividerPosition;
        this.dividerTitle = dividerTitle;
    }

    public final String toJson() {
        Json json = SharedSerializers.sharedSerializer;
        return json.encodeToString((KSerializer) SetPlaylistEvent.Companion.serializer(), this);
    }
}
