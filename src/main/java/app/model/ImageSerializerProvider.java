/*
 * Supplies the shared ContextMenuButtonSerializer instance on each serializer call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ImageSerializerProvider {
    public final KSerializer serializer() {
        return ContextMenuButtonSerializer.INSTANCE;
    }
}
