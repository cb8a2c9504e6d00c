package app.filter;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts the filter content with the captured arguments. */
public final class FilterLambda implements rt.p_2 {

    public final boolean enabled;
    public final app.emotion2.EmotionalReactionCoordinates state;
    public final Long timeout;
    public final Integer retries;
    public final rt.a_2 onStart;
    public final rt.a_2 onEnd;
    public final rt.l onChange;
    public final rt.a_2 onDismiss;
    public final rt.l onItem;
    public final rt.l onSelect;
    public final u1.r_2 layout;
    public final int flags;

    public FilterLambda(boolean enabled, app.emotion2.EmotionalReactionCoordinates state, Long timeout, Integer retries, rt.a_2 onStart, rt.a_2 onEnd, rt.l onChange, rt.a_2 onDismiss, rt.l onItem, rt.l onSelect, u1.r_2 layout, int changed, int flags) {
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
       // The restart always passes f1.t_2.L(1) as the changed value, whatever the caller supplied,
       // and the stored flags through f1.t_2.L.
       util.ListUtils.filterContent(this.enabled, this.state, this.timeout, this.retries, this.onStart, this.onEnd, this.onChange, this.onDismiss, this.onItem, this.onSelect, this.layout, $composer, f1.t_2.L(1), f1.t_2.L(this.flags));
       return Unit.INSTANCE;
    }
}
