/*
 * Wraps episode detail content in a FillableRow. Kind 0 places SettingsScreenContent kind 0 (the
 * podcast title) inside it, and any other kind places SettingsScreenContent kind 1 (date and
 * progress); both are built around the same AudioItem. When composer.S returns false, composer.V
 * is called and no row is emitted.
 */
package app.audiosettings;

import androidx.compose.runtime.Composer;
import app.helpers.AppHelpers;

import kotlin.Unit;

public final class SettingsBottomBarContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final AudioItem item;

    public SettingsBottomBarContent(AudioItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (kind) {
            case 0:
                // Flag word 16 gives 16 & 0x11 = 16, so the second argument is false; 17 gives 17,
                // so it is true.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    AppHelpers.FillableRow(null, null, false, n1.i_2.d(-1005688629, new SettingsScreenContent(this.item, 0), composer), composer, 3072, 7);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    AppHelpers.FillableRow(null, null, false, n1.i_2.d(-401962738, new SettingsScreenContent(this.item, 1), composer), composer, 3072, 7);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
