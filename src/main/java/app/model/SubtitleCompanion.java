package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the single shared SubtitleSerializer instance, never a new serializer.
 */
public final class SubtitleCompanion {
    public final KSerializer serializer() {
        return SubtitleSerializer.INSTANCE;
    }
}
