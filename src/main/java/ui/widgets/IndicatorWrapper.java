/*
 * Restart lambda for TabIndicatorSurface.TabIndicator. It keeps the seven arguments of one call,
 * and when invoked with a Composer as p1 it calls TabIndicator again with them, ignoring p2.
 */
package ui.widgets;

import androidx.compose.runtime.Composer;

public final class IndicatorWrapper implements kotlin.jvm.functions.Function2 {
    public final int                    kind;
    public final androidx.compose.ui.Modifier                 modifier;
    /**
     * startOffset and endOffset are passed into TabIndicator's activeColor and inactiveColor
     * parameters respectively.
     */
    public final long                   startOffset;
    public final long                   endOffset;
    /**
     * The three layers follow TabIndicator's order (indicator, divider, tabs), which differs from
     * the tabs, divider, indicator order of TabRowContent's constructor.
     */
    public final androidx.compose.runtime.internal.ComposableLambda                 indicatorLayer;
    public final androidx.compose.runtime.internal.ComposableLambda                 dividerLayer;
    public final androidx.compose.runtime.internal.ComposableLambda                 tabsLayer;

    public IndicatorWrapper(final int kind,
                            final androidx.compose.ui.Modifier modifier,
                            final long startOffset,
                            final long endOffset,
                            final androidx.compose.runtime.internal.ComposableLambda indicator,
                            final androidx.compose.runtime.internal.ComposableLambda divider,
                            final androidx.compose.runtime.internal.ComposableLambda tabs,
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
        Composer composer = (Composer) p1;
        // No stored flags are forwarded here: the last argument is always f1.t_2.L(1794433).
        TabIndicatorSurface.TabIndicator(this.kind,
                this.modifier,
                this.startOffset,
                this.endOffset,
                this.indicatorLayer,
                this.dividerLayer,
                this.tabsLayer,
                composer,
                f1.t_2.L(1794433));
        return kotlin.Unit.INSTANCE;
    }
}
