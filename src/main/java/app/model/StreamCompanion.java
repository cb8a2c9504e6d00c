/*
 * Returns the single StreamSerializer instance, which handles Stream values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StreamCompanion {
    public final KSerializer serializer() {
        return StreamSerializer.INSTANCE;
    }
}
