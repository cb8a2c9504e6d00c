/*
 * Captures one call's arguments for SizeHolder.Thumb. invoke casts p1 to a Composer, ignores p2,
 * and passes the values back in their original order with fixed changed flags.
 */
package ui.widgets;

import androidx.compose.runtime.Composer;

// Restart lambda that re-invokes Thumb with the held parameters
public final class ThumbWrapper implements kotlin.jvm.functions.Function2 {
    public final float                      width;
    public final kotlin.jvm.functions.Function1                       onValueChange;
    public final androidx.compose.ui.Modifier                     modifier;
    public final boolean                    enabled;
    /**
     * Holds the wt.a_2 passed as valueRange and fills Thumb's fifth parameter.
     */
    public final wt.a_2                     interactionSource;
    /**
     * Holds the constructor's action argument and fills Thumb's sixth parameter.
     */
    public final kotlin.jvm.functions.Function0                     onDragStart;
    public final ReactionState              state;

    public ThumbWrapper(final float width, final kotlin.jvm.functions.Function1 onValue,
                        final androidx.compose.ui.Modifier modifier,
                        final boolean enabled,
                        final wt.a_2 valueRange,
                        final kotlin.jvm.functions.Function0 action,
                        final ReactionState reaction,
                        final int offsets) {
        this.width = width;
        this.onValueChange = onValue;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = valueRange;
        this.onDragStart = action;
        this.state = reaction;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Composer composer = (Composer) p1;
        // The changed flags are always f1.t_2.L(1), whatever flags the original call used.
        SizeHolder.Thumb(this.width,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.interactionSource,
                this.onDragStart,
                this.state,
                composer,
                f1.t_2.L(1));
        return kotlin.Unit.INSTANCE;
    }
}
