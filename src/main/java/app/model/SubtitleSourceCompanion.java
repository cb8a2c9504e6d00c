/*
 * Each serializer() call returns the one shared SubtitleSourceSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SubtitleSourceCompanion {
    public final KSerializer serializer() {
        return SubtitleSourceSerializer.INSTANCE;
    }
}
