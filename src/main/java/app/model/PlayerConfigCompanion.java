/*
 * Supplies the shared PlayerConfigSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PlayerConfigCompanion {
    public final KSerializer serializer() {
        return PlayerConfigSerializer.INSTANCE;
    }
}
