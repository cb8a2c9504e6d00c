package app.model;

import at.a_2;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum MediaType {
    VIDEO,
    AUDIO;

    public static final MediaTypeCompanion Companion = new MediaTypeCompanion();
    /**
     * The companion casts this to Lazy, so it must stay a Lazy that yields the MediaType
     * serializer.
     */
    public static final Object serializerDelegate = a_2.c(LazyThreadSafetyMode.PUBLICATION, new LazySerializerInitializer(2));

    MediaType() {
    }
}
