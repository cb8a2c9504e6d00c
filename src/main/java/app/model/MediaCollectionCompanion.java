/*
 * Returns the single shared MediaCollectionSerializer instance on every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MediaCollectionCompanion {
    public final KSerializer serializer() {
        return MediaCollectionSerializer.INSTANCE;
    }
}
