/*
 * Each field keeps its constructor argument unchanged. invoke uses p1 as the Composer, ignores p2,
 * and passes the values to SizeHolder.TickLayer in constructor order.
 */
package ui.widgets;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Restart lambda that re-invokes TickLayer with the held parameters.
 */
public final class TickLayerWrapper implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ReactionState state;
    public final boolean enabled;
    public final float width;
    public final List ticks;
    public final float start;
    public final float end;
    public final int flags;

    public TickLayerWrapper(androidx.compose.ui.Modifier modifier,
                            ReactionState state, boolean enabled,
                            float width, List ticks,
                            float start, float end, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.width = width;
        this.ticks = ticks;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        // flags is ORed with 1 before f1.t_2.L, as in the other wrappers that store their flags.
        int changed = f1.t_2.L(flags | 1);
        SizeHolder.TickLayer(modifier, state, enabled, width, ticks, start, end, c, changed);
        return kotlin.Unit.INSTANCE;
    }
}
