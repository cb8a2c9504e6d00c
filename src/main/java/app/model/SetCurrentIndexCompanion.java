/*
 * Returns the shared SetCurrentIndexSerializer instance; each call gives the same object.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SetCurrentIndexCompanion {
    public final KSerializer serializer() {
        return SetCurrentIndexSerializer.INSTANCE;
    }
}
