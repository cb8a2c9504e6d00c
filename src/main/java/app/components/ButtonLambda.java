/*
 * Captures the arguments of one ComposablesKt.ExpandableCard call and replays them with the
 * Composer passed as first argument, returning Unit.
 */
package app.components;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
public final class ButtonLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean checked;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambda content;
    public final int changed;
    /**
     * changed1 reaches the replayed call unchanged while changed goes through t_2.L, unlike
     * BadgeLambda, which converts both words.
     */
    public final int changed1;

    public ButtonLambda(boolean enabled, Function0 onClick, Modifier modifier, boolean checked, float elevation, long containerColor, long contentColor, ComposableLambda content, int changed, int changed1) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The line above only checks that the second argument is a non-null Integer. Here bit 0 of
        // changed is set before conversion; for example, changed 4 becomes 5 before t_2.L.
        int updatedChanged = t_2.L(this.changed | 1);
        ComposablesKt.ExpandableCard(this.enabled, this.onClick, this.modifier, this.checked, this.elevation, this.containerColor, this.contentColor, this.content, composer, updatedChanged, this.changed1);
        return Unit.INSTANCE;
    }
}
