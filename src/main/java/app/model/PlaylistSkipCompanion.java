/*
 * Returns the single shared PlaylistSkipSerializer instance as the KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PlaylistSkipCompanion {

    public final KSerializer serializer() {
        return (KSerializer) PlaylistSkipSerializer.INSTANCE;
    }
}
