package ui.widgets;

/**
 * Restart lambda for TabIndicatorSurface.TabIndicator. startOffset and endOffset are passed back
 * as its two colour arguments.
 */
public final class IndicatorWrapper implements rt.p_2 {
    public final int                    kind;
    public final u1.r_2                 modifier;
    public final long                   startOffset;
    public final long                   endOffset;
    public final n1.d_2                 indicatorLayer;
    public final n1.d_2                 dividerLayer;
    public final n1.d_2                 tabsLayer;

    public IndicatorWrapper(final int kind,
                            final u1.r_2 modifier,
                            final long startOffset,
                            final long endOffset,
                            final n1.d_2 indicator,
                            final n1.d_2 divider,
                            final n1.d_2 tabs,
                            final int offsets) {
        this.kind = kind;
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.indicatorLayer = indicator;
        this.dividerLayer = divider;
        this.tabsLayer = tabs;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        f1.s_2 composer = (f1.s_2) p1;
        TabIndicatorSurface.TabIndicator(this.kind,
                this.modifier,
                this.startOffset,
                this.endOffset,
                this.indicatorLayer,
                this.dividerLayer,
                this.tabsLayer,
                composer,
                f1.t_2.L(1794433));
        return at.b0_2.a;
    }
}
