/*
 * Restart lambda for SizeHolder.SliderContent: invoke casts p1 to a Composer, ignores p2, and
 * passes the five captured values back in their original order.
 */
package ui.widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

public final class SliderContentWrapper implements kotlin.jvm.functions.Function2 {
    public final float width;
    /**
     * Despite its name, this holds a MutableInteractionSource, and it fills SliderContent's second
     * parameter.
     */
    public final MutableInteractionSource colors;
    public final ReactionState state;
    public final boolean enabled;
    public final float trackHeight;
    public final int flags;

    public SliderContentWrapper(final float width, final MutableInteractionSource colors,
                                final ReactionState state, final boolean enabled,
                                final float trackHeight, final int flags) {
        this.width = width;
        this.colors = colors;
        this.state = state;
        this.enabled = enabled;
        this.trackHeight = trackHeight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Composer composer = (Composer) p1;
        // flags is ORed with 1 before f1.t_2.L, and the result becomes the changed flags.
        SizeHolder.SliderContent(this.width, this.colors, this.state, this.enabled, this.trackHeight, composer, f1.t_2.L(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
