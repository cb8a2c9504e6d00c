/*
 * Each serializer() call returns the one shared ItemSelectedSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ItemSelectedCompanion {
    public final KSerializer serializer() {
        return ItemSelectedSerializer.INSTANCE;
    }
}
