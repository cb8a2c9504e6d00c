/*
 * Serializable enum of two aspect ratios whose serializer sits behind a Kotlin lazy in PUBLICATION
 * mode, where racing threads may each run the initializer but all see the first published value.
 */
package app.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import app.tracking2.DependencyFactory;

@Serializable
public enum AspectRatio {
    RATIO_16_9, RATIO_1_1;

    public static final FirstTypeSerializers Companion = new FirstTypeSerializers();
    public static final Object lazySerializer;

    static {
        // The serializer is created on first use.
        DependencyFactory initializer = new DependencyFactory(26);
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
