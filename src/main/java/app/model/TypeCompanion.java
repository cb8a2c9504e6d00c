/*
 * Each serializer() call returns the one shared LiveConfigSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TypeCompanion {
    public final KSerializer serializer() {
        return LiveConfigSerializer.INSTANCE;
    }
}
