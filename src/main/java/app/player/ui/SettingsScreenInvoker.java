/*
 * Holds one renderItem call's arguments and flag words; invoke casts its first argument to
 * Composer, checks that the second is an Integer, calls ListComposablesKt.renderItem with the
 * stored values and returns Unit.
 */
package app.player.ui;

import app.checkbox.serial.BaseComponent;
import app.core.Unit;
import app.functions.Function2;
import app.modifier.Modifier2;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

public final class SettingsScreenInvoker implements Function2 {
    public final BaseComponent component;
    public final boolean enabled;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public SettingsScreenInvoker(BaseComponent baseComponent, boolean z, Modifier2 modifier2, int i, int i4) {
        this.component = baseComponent;
        this.enabled = z;
        this.modifier = modifier2;
        this.changed = i;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        BaseComponent baseComponent = this.component;
        boolean z = this.enabled;
        Modifier2 modifier2 = this.modifier;
        // The low bit is forced on before ComposerKt.updateChangedFlags, so the call always
        // carries it whatever the captured flags held; defaults is passed through unchanged.
        int i = ComposerKt.updateChangedFlags(this.changed | 1);
        ListComposablesKt.renderItem(baseComponent, z, modifier2, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
