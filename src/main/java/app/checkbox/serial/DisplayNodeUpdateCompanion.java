/*
 * Passes a JSON string and DisplayNodeUpdate's serializer to the shared Json instance and casts
 * the result to DisplayNodeUpdate; also returns the singleton serializer on request.
 */
package app.checkbox.serial;

import kotlinx.serialization.json.Json;

import app.model.SharedSerializers;
import kotlinx.serialization.KSerializer;

public final class DisplayNodeUpdateCompanion {
    public static DisplayNodeUpdate fromJson(String json) {
        try {
            Json sharedSerializer = SharedSerializers.sharedSerializer;
            KSerializer serializer = DisplayNodeUpdate.Companion.serializer();

            return (DisplayNodeUpdate) sharedSerializer.a(json, serializer);
        } catch (Throwable throwable) {
            // Any Throwable, including Errors, is rethrown as IllegalArgumentException wrapping
            // the cause, so callers face one exception type.
            throw new IllegalArgumentException(throwable);
        }
    }

    public final KSerializer serializer() {
        return DisplayNodeUpdateSerializer.INSTANCE;
    }
}
