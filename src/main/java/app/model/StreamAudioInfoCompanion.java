package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared StreamAudioInfoSerializer instance as the KSerializer.
 */
public final class StreamAudioInfoCompanion {

    public final KSerializer serializer() {
        return (KSerializer)StreamAudioInfoSerializer.INSTANCE;
    }
}
