/*
 * Returns the shared TeaserSerializer instance; every call gives the same object.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return TeaserSerializer.INSTANCE;
    }
}
