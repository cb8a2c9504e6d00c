/*
 * Wraps one call to ComposeBlocks.showPanel as a Function2 so that it can be run again with a
 * Composer. The constructor captures the panel's arguments, and invoke forwards them in the same
 * order with the Composer taken from its first argument. invoke ignores the second argument and
 * returns kotlin.Unit.INSTANCE.
 */
package app.article3;

import app.feed.items.LivestreamData;

public final class BoxContentLambda implements kotlin.jvm.functions.Function2 {
    public final float $elevation;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final androidx.compose.ui.Modifier $modifier;
    public final LivestreamData $state;

    /**
     * The changed parameter is not kept. invoke always passes app.ui3.t_2.L(196609).
     */
    public BoxContentLambda(LivestreamData livestreamData, boolean enabled, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, float elevation, kotlin.jvm.functions.Function1 onDismiss, int changed) {
        this.$state = livestreamData;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$elevation = elevation;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = app.ui3.t_2.L(196609);
        ComposeBlocks.showPanel(this.$state, this.$enabled, this.$onClick, this.$modifier, this.$elevation, this.$onDismiss, (androidx.compose.runtime.Composer) obj, changedFlags);
        return unit;
    }
}
