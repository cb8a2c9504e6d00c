/*
 * Serializable enum of four asset kinds with the same lazy serializer setup: PUBLICATION mode may
 * run the initializer more than once under contention, yet only one result is kept.
 */
package app.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum AssetType {
    PREVIEW,
    AUDIO,
    PUBLISHER_LOGO,
    MATURITY_BLOCKED;

    public static final SecondTypeSerializers Companion = new SecondTypeSerializers();
    public static final Object lazySerializer;

    static {
        // The serializer is created on first use.
        SerializerProvider2 initializer = new SerializerProvider2(6);
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
