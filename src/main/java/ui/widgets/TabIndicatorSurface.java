/*
 * Composable entry for the tab row. After computing changed flags it either skips or calls
 * s6.e_2.e with an adjusted modifier, both colour longs, and a composable lambda wrapping a kind-0
 * TabRowContent. It then stores an IndicatorWrapper in the d field of the object composer.t()
 * returns, when that object is non-null. The static block calls v.c_2.r(250, 0, v.y_2.a, 2) once
 * at class load and discards the result.
 */
package ui.widgets;

import androidx.compose.runtime.Composer;

public abstract class TabIndicatorSurface {

    static {
        v.c_2.r(250, 0, v.y_2.a, 2);
    }

    public static final void TabIndicator(final int kind,
                                          final androidx.compose.ui.Modifier modifier,
                                          final long activeColor,
                                          final long inactiveColor,
                                          final androidx.compose.runtime.internal.ComposableLambda indicatorLayer,
                                          final androidx.compose.runtime.internal.ComposableLambda dividerLayer,
                                          final androidx.compose.runtime.internal.ComposableLambda tabsLayer,
                                          final Composer composer,
                                          final int updateChangedFlags) {
        composer.e0(113221600);
        // Only kind, modifier and inactiveColor add bits here (4 or 2, 32 or 16, 2048 or 1024);
        // activeColor and the three layers add none.
        int i = updateChangedFlags | (composer.e(kind) ? 4 : 2) | (composer.g(modifier) ? 32 : 16) | (composer.f(inactiveColor) ? 2048 : 1024);
        if (composer.S(i & 1, (0x92493 & i) != 599186)) {
            composer.X();
            if ((updateChangedFlags & 1) != 0 && !composer.A()) {
                composer.V();
            }
            composer.s();
            s6.e_2.e(b3.p_2.a(modifier, false, new gr.e1_2(23)),
                    null,
                    activeColor,
                    inactiveColor,
                    0.0F,
                    n1.i_2.d(-638448612, new TabRowContent(tabsLayer, dividerLayer, indicatorLayer, 0), composer),
                    composer,
                    0x180180 | i & 0x1c00,
                    50);
        }
        else {
            composer.V();
        }
        final f1.s1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IndicatorWrapper(kind, modifier, activeColor, inactiveColor, indicatorLayer, dividerLayer, tabsLayer, updateChangedFlags);
        }
    }
}
