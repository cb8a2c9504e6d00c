/*
 * Supplies the shared EPGSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return EPGSerializer.INSTANCE;
    }
}
