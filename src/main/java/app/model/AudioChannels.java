/*
 * Three-constant serializable enum whose serializer is made lazily and reached through its
 * companion.
 */
package app.model;

import app.tracking2.DependencyFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum AudioChannels {
    MONO,
    STEREO,
    SURROUND;

    public static final AudioChannelsCompanion Companion = new AudioChannelsCompanion();
    /**
     * PUBLICATION mode lets racing first callers each run the factory, but every caller then uses
     * the first stored result.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(18));
}
