/*
 * Always returns the single shared EPGDataClipSerializer instance, never a new serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EPGDataClipCompanion {
    public final KSerializer serializer() {
        return EPGDataClipSerializer.INSTANCE;
    }
}
