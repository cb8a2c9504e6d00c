package app.article3;

/**
 * Defers ProgressBar with the captured progress and modifier.
 */
public final class FloatContentLambda implements rt.p_2 {
    public final float $progress;
    public final u1.r_2 $modifier;

    /**
     * The changed parameter is not kept. invoke always passes f1.t_2.L(1).
     */
    public FloatContentLambda(float progress, u1.r_2 modifier, int changed) {
        this.$progress = progress;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        at.b0_2 unit = at.b0_2.a;
        int changedFlags = f1.t_2.L(1);
        ComposeBlocks.ProgressBar(this.$progress, this.$modifier, (f1.s_2) obj, changedFlags);
        return unit;
    }
}
