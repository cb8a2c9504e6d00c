/*
 * Serializable enum of three video track kinds; its serializer is created lazily on first
 * companion request and reused afterwards.
 */
package app.model;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum VideoTrackKind {
    MAIN,
    SIGN_LANGUAGE,
    CC_BURN_IN;

    public static final VideoTrackKindCompanion Companion = new VideoTrackKindCompanion();
    /**
     * PUBLICATION mode lets concurrent first calls race, but only one created serializer is kept.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerInitializer(25));

    VideoTrackKind() {
    }
}
