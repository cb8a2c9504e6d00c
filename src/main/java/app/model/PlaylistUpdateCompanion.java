package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the single shared PlaylistUpdateSerializer instance, never a new serializer.
 */
public final class PlaylistUpdateCompanion {
    public final KSerializer serializer() {
        return PlaylistUpdateSerializer.INSTANCE;
    }
}
