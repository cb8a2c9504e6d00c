/*
 * One lambda class serving two restartable composable calls, chosen by $mode: 0 calls c4_2.c, and
 * any other value calls CardComponentsKt.renderCaptionText. Both receive the same captured string,
 * modifier, duration, label, converted flags and slot id. Invoking it takes the composer from the
 * first argument and ignores the second.
 */
package app.ui.composables;

import lang.Unit;

import com.google.android.gms.internal.measurement.c4_2;

import app.action3.CardComponentsKt;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SwitchableContentLambda implements Function2 {
    public final int $mode;
    public final String $style;
    public final Modifier $contentDescription;
    public final long $duration;
    public final String $label;
    public final int $$slotId;
    public final int $changed;

    /**
     * The last constructor argument is the branch selector stored in $mode, while slotId is the
     * value passed on to the callee.
     */
    public SwitchableContentLambda(String style, Modifier contentDescription, long duration, String label, int changed, int slotId, int id) {
        this.$style = style;
        this.$contentDescription = contentDescription;
        this.$duration = duration;
        this.$label = label;
        this.$changed = changed;
        this.$$slotId = slotId;
        this.$mode = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.$mode;
        // Only 0 takes the first branch; every other value, negative ones included, falls to
        // default.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 0 is set on the saved flags before updateChangedFlags converts them for the
                // repeated call.
                int updated = ComposerKt.updateChangedFlags(this.$changed | 1);
                c4_2.c(
                        this.$style,
                        this.$contentDescription,
                        this.$duration,
                        this.$label,
                        composer,
                        updated,
                        this.$$slotId
                );
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                // Same flag conversion and argument list as the first branch, so both callees take
                // the same parameter shape.
                int updated = ComposerKt.updateChangedFlags(this.$changed | 1);
                CardComponentsKt.renderCaptionText(
                        this.$style,
                        this.$contentDescription,
                        this.$duration,
                        this.$label,
                        composer,
                        updated,
                        this.$$slotId
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
