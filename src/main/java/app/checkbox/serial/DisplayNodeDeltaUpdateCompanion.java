/*
 * Turns a string into a DisplayNodeDeltaUpdate by passing it, together with the companion
 * serializer, to method a of SharedSerializers.sharedSerializer, and separately hands out the
 * shared serializer instance.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;
import app.model.SharedSerializers;

public final class DisplayNodeDeltaUpdateCompanion {
    public static DisplayNodeDeltaUpdate decode(String str) {
        try {
            px.c_2 json = SharedSerializers.sharedSerializer;
            // getClass() fails with NullPointerException if the shared object is null, and the
            // catch below wraps that failure as well.
            json.getClass();
            return (DisplayNodeDeltaUpdate) json.a(str, DisplayNodeDeltaUpdate.Companion.serializer());
        } catch (Throwable th) {
            throw new IllegalArgumentException(th);
        }
    }

    public final KSerializer serializer() {
        return DisplayNodeDeltaUpdateSerializer.instance;
    }
}
