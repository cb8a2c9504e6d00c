/*
 * Lists three subtitle formats as a serializable enum whose serializer is created lazily and held
 * in a static field.
 */
package app.model;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum SubtitleFormat {
    EBU_TT,
    EMBEDDED,
    WEB_VTT;

    public static final SubtitleFormatCompanion Companion = new SubtitleFormatCompanion();

    // lazily created serializer
    public static final Object serializer;

    static {
        // SerializerProvider(0) computes the value on first access. Under PUBLICATION mode, racing
        // threads may each run it, but all of them get the first stored value.
        serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(0));
    }

    private SubtitleFormat() {
    }
}
