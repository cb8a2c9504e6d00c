/*
 * Captures the arguments of ComposeBlocks.TopNewsLabel so that it can be called again as a
 * Function2; invoke passes them in constructor order, with the Composer taken from its first
 * argument.
 */
package app.article3;

public final class TextContentLambda implements kotlin.jvm.functions.Function2 {
    public final float $alpha;
    public final boolean $bold;
    public final int $color;
    /**
     * Nullable, so a label can be built without an image resource id; null is passed on unchanged.
     */
    public final Integer $imageResId;
    public final int $maxLines;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $text;

    /**
     * The changed parameter is not kept. invoke always passes the fixed value 1575937 through
     * app.ui3.t_2.L.
     */
    public TextContentLambda(String text, int maxLines, int color, float alpha, boolean bold, androidx.compose.ui.Modifier modifier, Integer imageResId, int changed) {
        this.$text = text;
        this.$maxLines = maxLines;
        this.$color = color;
        this.$alpha = alpha;
        this.$bold = bold;
        this.$modifier = modifier;
        this.$imageResId = imageResId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = app.ui3.t_2.L(1575937);
        ComposeBlocks.TopNewsLabel(this.$text, this.$maxLines, this.$color, this.$alpha, this.$bold, this.$modifier, this.$imageResId, (androidx.compose.runtime.Composer) obj, changedFlags);
        return unit;
    }
}
