/*
 * Serializable enum of three modes whose serializer comes from a factory, created lazily on the
 * first companion request and then kept.
 */
package app.model;

import kotlin.LazyKt;

import app.tracking2.DependencyFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum AbrMode {
    QUALITY,
    SMOOTHEST,
    RESPONSIVE;

    public static final AbrModeCompanion Companion = new AbrModeCompanion();
    /**
     * PUBLICATION mode lets racing threads each run the factory, but only one result is kept.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(25));

    AbrMode() {
    }
}
