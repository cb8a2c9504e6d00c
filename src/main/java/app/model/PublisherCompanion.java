/*
 * Returns the shared PublisherSerializer instance; every call gives the same object.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PublisherCompanion {
    public final KSerializer serializer() {
        return PublisherSerializer.INSTANCE;
    }
}
