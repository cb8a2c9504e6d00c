/*
 * Captures a progress value and a modifier so that ComposeBlocks.ProgressBar can be called again
 * through a Function2; invoke uses its first argument as the Composer, ignores the second and
 * returns kotlin.Unit.INSTANCE.
 */
package app.article3;

public final class FloatContentLambda implements kotlin.jvm.functions.Function2 {
    public final float $progress;
    public final androidx.compose.ui.Modifier $modifier;

    /**
     * The changed parameter is not kept. invoke always passes app.ui3.t_2.L(1).
     */
    public FloatContentLambda(float progress, androidx.compose.ui.Modifier modifier, int changed) {
        this.$progress = progress;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = app.ui3.t_2.L(1);
        ComposeBlocks.ProgressBar(this.$progress, this.$modifier, (androidx.compose.runtime.Composer) obj, changedFlags);
        return unit;
    }
}
