/*
 * Always returns the single shared EPGDataSerializer instance, never a new serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EPGDataCompanion {
    public final KSerializer serializer() {
        return EPGDataSerializer.INSTANCE;
    }
}
