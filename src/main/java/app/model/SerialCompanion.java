/*
 * Each serializer() call returns the one shared PlaylistSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerialCompanion {
    public final KSerializer serializer() {
        return PlaylistSerializer.INSTANCE;
    }
}
