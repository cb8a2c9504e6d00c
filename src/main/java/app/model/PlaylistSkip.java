package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.playback2.SerializedValue;
import app.text.CachedValueFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class PlaylistSkip extends SerializedValue {
    public static final PlaylistSkipCompanion Companion = new PlaylistSkipCompanion();
    public final boolean forward;

    // Used when deserializing; seenFields is the bitmask of the fields that were read.
    public PlaylistSkip(String type, boolean forward, int seenFields) {
        super(type, 0);
        // Both bits (mask 3) must be set. For example, a mask of 1 means forward was absent; then
        // throwMissingFieldException is called and no object is built.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PlaylistSkipSerializer.INSTANCE.getDescriptor());
            throw null;
         }

         this.forward = forward;
    }

    public final String toJson() {
      Json json = SharedSerializers.sharedSerializer;
      // Encodes with the shared Json instance and this class's serializer, so key is written as
      // the type field.
      return json.encodeToString((KSerializer) PlaylistSkip.Companion.serializer(), this);
   }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaylistSkip)) {
            return false;
         } else {
            PlaylistSkip that = (PlaylistSkip)other;
            // Only forward is compared, so two skips differ only in direction, and hashCode
            // follows the same field.
            return this.forward == that.forward;
         }
    }

    public int hashCode() {
        return Boolean.hashCode(this.forward);
    }

    public String toString() {
        return CachedValueFactory.formatBoolean("Skip(forward=", ")", this.forward);
     }

    public PlaylistSkip(boolean forward) {
        // Fixes the type string, while the deserializing constructor takes it from the input.
        super("Playlist.skip");
        this.forward = forward;
    }
}
