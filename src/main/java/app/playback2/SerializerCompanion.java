package app.playback2;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    /**
     * Provides access to the serializer for the SerializedValue class.
     *
     * @return The serializer for the SerializedValue class.
     */
    public final KSerializer serializer() {
        // The serializer is built on the first call and the same instance is returned afterwards.
        return (KSerializer) ((Lazy) SerializedValue.serializerDelegate).getValue();
    }
}
