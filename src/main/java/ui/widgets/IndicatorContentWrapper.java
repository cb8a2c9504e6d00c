/*
 * Restart lambda for Divider.Content: invoke casts p1 to a Composer, ignores p2, and calls Content
 * on the captured indicator with the stored arguments.
 */
package ui.widgets;

public final class IndicatorContentWrapper implements kotlin.jvm.functions.Function2 {
    public final Divider       indicator;
    public final androidx.compose.ui.Modifier        modifier;
    public final float         padding;
    public final long          duration;
    public final int           index;
    public final int           count;

    public IndicatorContentWrapper(final Divider indicator,
                                   final androidx.compose.ui.Modifier modifier, final float padding,
                                   final long duration, final int index,
                                   final int count) {
        this.indicator = indicator;
        this.modifier = modifier;
        this.padding = padding;
        this.duration = duration;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // padding fills the thickness parameter and duration the colour. index is ORed with 1
        // before f1.t_2.L and becomes updateChangedFlags, and count passes through unchanged as
        // defaultsMask.
        this.indicator.Content(this.modifier, this.padding, this.duration, composer, f1.t_2.L(this.index | 1), this.count);
        return kotlin.Unit.INSTANCE;
    }
}
