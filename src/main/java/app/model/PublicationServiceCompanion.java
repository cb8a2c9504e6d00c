/*
 * Supplies the shared PublicationServiceSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PublicationServiceCompanion {
    public final KSerializer serializer() {
        return PublicationServiceSerializer.INSTANCE;
    }
}
