package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the single shared MetaInfoSerializer instance as this companion's serializer.
 */
public final class PlaybackCompanion {
    public final KSerializer serializer() {
        return MetaInfoSerializer.INSTANCE;
    }
}
