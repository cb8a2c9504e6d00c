/*
 * Three aspect-ratio constants sharing one serializer in serializerLazy; PUBLICATION mode may run
 * its initializer in racing threads, yet all see one value.
 */
package app.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum AspectRatio2 {

    Aspect_16_9,

    Aspect_1_1,

    Aspect_4_3;

    AspectRatio2() {
    }

    public static final AspectRatioCompanion Companion = new AspectRatioCompanion();

    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(22));
}
