/*
 * Captured arguments for a restartable composable call: when invoked with a composer, it calls
 * z3_2.a again with the same label, modifier, description, alpha, duration and slot id.
 */
package app.ui.composables;

import lang.Unit;

import com.google.android.gms.internal.measurement.z3_2;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final String $label;
    public final int $$slotId;
    public final Modifier $style;
    public final String $contentDescription;
    public final float $alpha;
    public final long $duration;
    public final int $changed;

    /**
     * The last constructor argument is stored in $$slotId and is passed as the final argument of
     * the call.
     */
    public ContentLambda(String label, Modifier style, String contentDescription, float alpha, long duration, int changed, int id) {
        this.$label = label;
        this.$style = style;
        this.$contentDescription = contentDescription;
        this.$alpha = alpha;
        this.$duration = duration;
        this.$changed = changed;
        this.$$slotId = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the saved flags before updateChangedFlags converts them for the repeated
        // call.
        int updated = ComposerKt.updateChangedFlags(this.$changed | 1);
        z3_2.a(
                this.$label,
                this.$style,
                this.$contentDescription,
                this.$alpha,
                this.$duration,
                composer,
                updated,
                this.$$slotId
        );
        return Unit.INSTANCE;
    }
}
