/*
 * Serializable enum of two media kinds; its serializer is created lazily on first companion
 * request and reused afterwards.
 */
package app.model;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum MediaType {
    VIDEO,
    AUDIO;

    public static final MediaTypeCompanion Companion = new MediaTypeCompanion();
    /**
     * PUBLICATION mode allows parallel initialization but keeps a single published value.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerInitializer(2));

    MediaType() {
    }
}
