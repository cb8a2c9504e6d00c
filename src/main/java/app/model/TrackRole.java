/*
 * Lists four track roles as a serializable enum whose serializer is created lazily and reached
 * through TrackRoleCompanion.
 */
package app.model;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum TrackRole {
    NORMAL,
    SIMPLE_LANGUAGE,
    CLOSED_CAPTIONS,
    FORCED;

    public static final TrackRoleCompanion Companion = new TrackRoleCompanion();

    // lazily created serializer
    public static final Object serializer;

    static {
        // SerializerProvider(1) computes the value on first access. Under PUBLICATION mode, racing
        // threads may each run it, but all of them get the first stored value.
        serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(1));
    }

    private TrackRole() {
    }
}
