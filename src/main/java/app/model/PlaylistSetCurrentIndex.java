package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.menu.HashMixer;
import app.playback2.SerializedValue;
import kotlinx.serialization.Serializable;

@Serializable
public final class PlaylistSetCurrentIndex extends SerializedValue {
    public static final SetCurrentIndexCompanion Companion = new SetCurrentIndexCompanion();
    public final int currentIndex;

    // Used when deserializing; seenFields is the bitmask of the fields that were read.
    public PlaylistSetCurrentIndex(int seenFields, String type, int currentIndex) {
        super(type, 0);
        // Both low bits (mask 3) must be set. A mask of 1 or 2 means a field was not read, so
        // throwMissingFieldException is called and no object is built.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SetCurrentIndexSerializer.INSTANCE.getDescriptor());
            throw null;
         }

         this.currentIndex = currentIndex;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaylistSetCurrentIndex)) {
            return false;
         } else {
            PlaylistSetCurrentIndex that = (PlaylistSetCurrentIndex)other;
            // Only currentIndex is compared. The type string kept by SerializedValue plays no
            // part, and hashCode uses the same field.
            return this.currentIndex == that.currentIndex;
         }
    }

    public int hashCode() {
        return Integer.hashCode(this.currentIndex);
    }

    public String toString() {
        return HashMixer.formatInt(this.currentIndex, "SetCurrentIndex(currentIndex=", ")");
     }

    public PlaylistSetCurrentIndex(int currentIndex) {
        // The type string is fixed here, while the deserializing constructor takes it from the
        // input.
        super("Playlist.setCurrentIndex");
        this.currentIndex = currentIndex;
    }
}
