/*
 * Returns the shared GenericConfigSerializer singleton; every call yields the same instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GenericConfigCompanion {
    public final KSerializer serializer() {
        return GenericConfigSerializer.INSTANCE;
    }
}
