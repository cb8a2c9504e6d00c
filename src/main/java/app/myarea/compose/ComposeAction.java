package app.myarea.compose;

import app.checkbox.serial.DisplayNodeSelect;

import app.ui3.Composer;
import app.ui3.ComposerKt;

import base.Unit;

import functions.Function2;

import layout.Modifier2;

/**
 * Composable content for a select node. Kind 0 renders ChoiceList, any other kind ChoiceItem. Only
 * i2 sets kind.
 */
public final class ComposeAction implements Function2 {

    public final int kind;
    public final DisplayNodeSelect data;
    public final Modifier2 scope;

    public ComposeAction(DisplayNodeSelect displayNodeSelect, Modifier2 modifier2, int i, int i2) {
        this.kind = i2;
        this.data = displayNodeSelect;
        this.scope = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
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
