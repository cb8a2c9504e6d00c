/*
 * Composable restart callback with two shapes, chosen by which constructor ran. Variant 0
 * re-invokes the region item with its id, active flag and click handler. Variant 1 re-invokes the
 * play/pause button with its modifier. The same fields hold different inputs in each shape, so
 * their meaning depends on variant.
 */
package app.region;

import app.components.ComposablesKt;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class RegionLambda implements Function2 {
    public final int variant;
    public final int flags;
    public final boolean isActive;
    public final Object modifier;
    public final int captured;

    /**
     * Variant 0: the id goes to flags, the changed bits to captured and the click handler to
     * modifier.
     */
    public RegionLambda(int id, int changed, Function0 onClick, boolean active) {
        this.variant = 0;
        flags = id;
        isActive = active;
        modifier = onClick;
        captured = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Function0 onClick = (Function0) modifier;
                    Composer composer = (Composer) o;
                    // Bit 1 is ORed into the stored changed bits before they are passed through
                    // updateChangedFlags to the item.
                    int updated = ComposerKt.updateChangedFlags(captured | 1);
                    RegionsScreenKt.RegionItem(flags, isActive, onClick, composer, updated);
                    break;
                }
            default:
                {
                    Modifier target = (Modifier) modifier;
                    Composer composer = (Composer) o;
                    int updated = ComposerKt.updateChangedFlags(flags | 1);
                    ComposablesKt.PlayPauseButton(isActive, target, composer, updated, captured);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1: the changed bits go to flags and the defaults to captured, the reverse of variant
     * 0, which the default branch relies on.
     */
    public RegionLambda(boolean active, Modifier target, int changed, int defaults) {
        this.variant = 1;
        isActive = active;
        modifier = target;
        flags = changed;
        captured = defaults;
    }
}
