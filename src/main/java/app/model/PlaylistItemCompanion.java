package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the single shared PlaylistItemSerializer instance, never a new serializer.
 */
public final class PlaylistItemCompanion {
    public final KSerializer serializer() {
        return PlaylistItemSerializer.INSTANCE;
    }
}
