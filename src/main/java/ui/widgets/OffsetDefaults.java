/*
 * Composition local that falls back to ZeroOffsetProvider's value and compares updates
 * structurally; Divider reads it for its default colour.
 */
package ui.widgets;

public abstract class OffsetDefaults {

    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultOffset =
            androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), ZeroOffsetProvider.INSTANCE);
}
