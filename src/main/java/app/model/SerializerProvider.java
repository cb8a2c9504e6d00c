/*
 * Supplies values on demand as a Function0 whose fixed selector picks what invoke returns.
 * Selectors 0 and 1 build a new enum serializer on each call, pairing SubtitleFormat and TrackRole
 * constants with the listed serial names; 2 to 4 return the serializers from the SubtitleFormat,
 * TrackRole and VideoTrackKind companions.
 */
package app.model;

import kotlinx.serialization.internal.EnumsKt;

import androidx.compose.runtime.SnapshotIntStateKt;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

// Lazy initializer that builds the value chosen by the selector
public final class SerializerProvider implements Function0 {
    /**
     * Set once in the constructor, so one instance always returns the same kind of value.
     */
    public final int selector;

    public SerializerProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Any selector outside 0 to 4 yields a new int state holding 0.
        switch (this.selector) {
            case 0:
                // Constants from values() pair with the names array by position; the all-null
                // annotation rows add no per-constant annotations.
                return EnumsKt.createMarkedEnumSerializer(
                        "de.briritra.elderio.lib.model.SubtitleFormat",
                        SubtitleFormat.values(),
                        new String[]{"ebutt", "embedded", "webvtt"},
                        new Annotation[][]{null, null, null});

            case 1:
                return EnumsKt.createMarkedEnumSerializer(
                        "de.briritra.elderio.lib.model.SubtitleKind",
                        TrackRole.values(),
                        new String[]{"normal", "simple-language", "closed-captions", "forced"},
                        new Annotation[][]{null, null, null, null});

            case 2:
                return SubtitleFormat.Companion.serializer();
            case 3:
                return TrackRole.Companion.serializer();
            case 4:
                return VideoTrackKind.Companion.serializer();
            default:
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
