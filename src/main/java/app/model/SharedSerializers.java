package app.model;

import app.setup.SharedSerializerSetup;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class SharedSerializers {
    /**
     * Built once when the class loads. The getter always returns this same instance.
     */
    public static final Json sharedSerializer = JsonKt.Json(Json.Default, new SharedSerializerSetup(13));

    /** The same instance, under the name that the player bridges read. */
    public static final Json json = sharedSerializer;

    public static final Json getSharedSerializer() {
        return sharedSerializer;
    }
}
