/*
 * Returns the one shared PlaylistSkipToItemSerializer instance as a KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ThirdTypeSerializers {
    public final KSerializer serializer() {
        return PlaylistSkipToItemSerializer.INSTANCE;
    }
}
