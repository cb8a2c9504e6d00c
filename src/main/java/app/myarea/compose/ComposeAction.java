/*
 * Two-argument Compose callback that renders a DisplayNodeSelect with a given Modifier, choosing
 * by kind between a list composable and a single-item composable.
 */
package app.myarea.compose;

import app.checkbox.serial.DisplayNodeSelect;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeAction implements Function2 {

    public final int kind;
    public final DisplayNodeSelect data;
    public final Modifier scope;

    /**
     * Only i2 becomes kind: 0 selects ChoiceList and any other value selects ChoiceItem.
     */
    public ComposeAction(DisplayNodeSelect displayNodeSelect, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.data = displayNodeSelect;
        this.scope = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked, and a null value throws; its number is not
        // forwarded, because the flags passed on come from updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                PreferenceComposables.ChoiceList(this.data, this.scope, composer, ComposerKt.updateChangedFlags(1));
                break;
            default:
                PreferenceComposables.ChoiceItem(this.data, this.scope, composer, ComposerKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
