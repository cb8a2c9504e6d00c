package app.playback2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import app.serial.SerializerInitializer;

@Serializable
public abstract class SerializedValue {

    public static final SerializerCompanion Companion = new SerializerCompanion();

    /**
     * The lazily initialized serializer.
     */
    public static final Object serializerDelegate;

    /**
     * The key for the serialized value.
     */
    public final String key;

    static {
        // builds the serializer on first use
        SerializerInitializer initializer = new SerializerInitializer(8);
        // PUBLICATION lets racing threads each build a serializer, but every caller gets the first
        // one stored.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    /**
     * Constructs a SerializedValue object with a given key.
     *
     * @param key  The key associated with the serialized value.
     * @param mask Not used.
     */
    public SerializedValue(String key, int mask) {
        this.key = key;
    }

    /**
     * Constructs a SerializedValue object with a given key.
     *
     * @param key The key associated with the serialized value.
     */
    public SerializedValue(String key) {
        this.key = key;
    }
}
