package app.events2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.mediarouter.MediaRouteControls;

import androidx.compose.runtime.Composer;

import app.ui3.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Two shapes share these fields. Variant 0 keeps an onClick in target and a modifier in flags.
 * Variant 1 keeps a p5.t_2 in target and an ComposableLambda in flags. invoke casts back by variant, so a
 * field of the wrong type fails with ClassCastException.
 */
public final class RetryContent implements Function2 {
    public final int variant;
    public final Object target;
    public final int changed;
    public final Object flags;
    public final int defaults;

    public RetryContent(p5.t_2 target, int changed, ComposableLambda content, int unusedChanged, int defaults) {
        this.variant = 1;
        this.target = target;
        this.changed = changed;
        this.flags = content;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ArticleTeaserUi.renderRetryButton((Function0) this.target, (androidx.compose.ui.Modifier) this.flags, composer, t_2.L(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The route branch uses a fixed constant here and passes the stored changed value
                // as a separate plain argument.
                int changedFlags = t_2.L(3073);
                MediaRouteControls.renderRoute((p5.t_2) this.target, this.changed, (ComposableLambda) this.flags, composer2, changedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }

    public RetryContent(Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.target = onClick;
        this.flags = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
