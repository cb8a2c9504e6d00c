/*
 * Captures the arguments of a filterContent call so the composition runtime can repeat that call
 * with the same values. It receives a Composer and an Integer, then forwards the eleven captured
 * values.
 */
package app.filter;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts the filter content with the captured arguments. */
public final class FilterLambda implements kotlin.jvm.functions.Function2 {

    public final boolean enabled;
    public final app.emotion2.EmotionalReactionCoordinates state;
    public final Long timeout;
    public final Integer retries;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onItem;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.ui.Modifier layout;
    public final int flags;

    /**
     * The changed argument is not stored. Each restart passes f1.t_2.L(1) instead, while the flags
     * value is kept and converted with the same helper.
     */
    public FilterLambda(boolean enabled, app.emotion2.EmotionalReactionCoordinates state, Long timeout, Integer retries, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onEnd, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onItem, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier layout, int changed, int flags) {
       this.enabled = enabled;
       this.state = state;
       this.timeout = timeout;
       this.retries = retries;
       this.onStart = onStart;
       this.onEnd = onEnd;
       this.onChange = onChange;
       this.onDismiss = onDismiss;
       this.onItem = onItem;
       this.onSelect = onSelect;
       this.layout = layout;
       this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
       Composer $composer = (Composer)obj;
       ((Integer)obj2).getClass();
       util.ListUtils.filterContent(this.enabled, this.state, this.timeout, this.retries, this.onStart, this.onEnd, this.onChange, this.onDismiss, this.onItem, this.onSelect, this.layout, $composer, f1.t_2.L(1), f1.t_2.L(this.flags));
       return Unit.INSTANCE;
    }
}
