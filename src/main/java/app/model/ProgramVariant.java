/*
 * Lists four program variants as a serializable enum whose serializer is created lazily on first
 * request through ProgramVariantCompanion.
 */
package app.model;

import kotlin.LazyKt;

import app.tracking2.DependencyFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum ProgramVariant {
    STANDARD,
    AUDIO_DESCRIPTION,
    SIMPLE_LANGUAGE,
    SPEECH_OPTIMIZED;

    public static final ProgramVariantCompanion Companion = new ProgramVariantCompanion();

    // lazily created serializer
    public static final Object serializer;

    static {
        // PUBLICATION mode may run DependencyFactory(19) on several threads that race on first
        // access, but all callers then get the one value stored first.
        serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(19));
    }

    private ProgramVariant() {
    }
}
