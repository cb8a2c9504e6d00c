/*
 * Recompose callback that redraws a label with a modifier, either as a broadcast reference
 * (variant 0) or as a description (any other variant). The caller picks the variant through the
 * last constructor argument.
 */
package app.events2;

import androidx.compose.runtime.Composer;

import app.ui3.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ToggleContent implements Function2 {
    public final int variant;
    public final String label;
    public final Modifier modifier;
    public final int changed;

    /**
     * changed and variant are both ints next to each other, and variant comes last; swapping them
     * would still compile.
     */
    public ToggleContent(String label, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of changed is forced on before t_2.L, the same as in the other branch.
                int changedFlags = t_2.L(this.changed | 1);
                ArticleTeaserUi.renderBroadcastReference(this.label, this.modifier, composer, changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = t_2.L(this.changed | 1);
                ArticleTeaserUi.renderDescription(this.label, this.modifier, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
