/*
 * Placement step for the tab row, run with an r2.i1_2 scope after TabRowContent has built the tab
 * placeables. It puts the tabs side by side at multiples of tabWidth on y 0. It then fetches
 * divider measurables from c0 under SlotId.Divider and places each so its bottom meets tabHeight.
 * Finally it wraps indicatorLayer and the tab positions in a new composable lambda, fetches it
 * under SlotId.Indicator, and places each result at the origin. The dividers and the indicator are
 * fetched only during placement, after the tabs are laid out.
 */
package ui.widgets;

import java.util.ArrayList;
import java.util.List;

import r2.w1_2;

// Helper lambda for layout
public final class TabRowLayout implements kotlin.jvm.functions.Function1 {
    public final ArrayList tabs;
    public final w1_2 measurer;
    public final androidx.compose.runtime.internal.ComposableLambda dividerLayer;
    public final int tabWidth;
    public final androidx.compose.ui.unit.Constraints constraints;
    public final int tabHeight;
    public final androidx.compose.runtime.internal.ComposableLambda indicatorLayer;
    public final ArrayList tabPositions;
    public final int rowWidth;

    public TabRowLayout(ArrayList tabs, w1_2 measurer,
                        androidx.compose.runtime.internal.ComposableLambda dividerLayer, int tabWidth,
                        androidx.compose.ui.unit.Constraints constraints,
                        int height, androidx.compose.runtime.internal.ComposableLambda indicatorLayer,
                        ArrayList tabPositions, int rowWidth) {
        this.tabs = tabs;
        this.measurer = measurer;
        this.dividerLayer = dividerLayer;
        this.tabWidth = tabWidth;
        this.constraints = constraints;
        this.tabHeight = height;
        this.indicatorLayer = indicatorLayer;
        this.tabPositions = tabPositions;
        this.rowWidth = rowWidth;
    }

    @Override
    public final Object invoke(Object p1) {
        r2.i1_2 placementScope = (r2.i1_2) p1;

        // 1. Place Tabs
        ArrayList tabsLength = tabs;
        int tabsNumber = tabsLength.size();
        for (int tabIt = 0; tabIt < tabsNumber; tabIt++) {
            androidx.compose.ui.layout.Placeable placeable =
                    (androidx.compose.ui.layout.Placeable) tabsLength.get(tabIt);
            // With tabWidth 333, the tab at index 2 starts at x 666.
            int xPosition = tabWidth * tabIt;
            r2.i1_2.l(placementScope, placeable, xPosition, 0);
        }

        // 2. Place Dividers
        SlotId slotId = SlotId.Divider;
        List dividersList =
                this.measurer.c0(slotId, dividerLayer);
        int dividersNumber = dividersList.size();
        for (int dividerIt = 0; dividerIt < dividersNumber;
             dividerIt = dividerIt + 1) {
            androidx.compose.ui.layout.Measurable lm = (androidx.compose.ui.layout.Measurable) dividersList.get(dividerIt);

            androidx.compose.ui.layout.Placeable selectedLayout =
                    lm.G(androidx.compose.ui.unit.Constraints.a(this.constraints.a, 0, 0, 0, 0, 11));
            // y is tabHeight minus the divider's A: with tabHeight 48 and A 2 the divider sits at
            // 46.
            r2.i1_2.l(placementScope, selectedLayout, 0, tabHeight - selectedLayout.A);
        }

        // 3. Place Indicators
        qi.h_2 indicatorBody = new qi.h_2(26, indicatorLayer, tabPositions);
        androidx.compose.runtime.internal.ComposableLambda indicatorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-220665376, true, indicatorBody);
        List indicatorsList =
                this.measurer.c0(SlotId.Indicator, indicatorContent);
        int indicatorsLength = indicatorsList.size();
        for (int indicatorIt = 0; indicatorIt < indicatorsLength;
             indicatorIt = indicatorIt + 1) {
            androidx.compose.ui.layout.Measurable indicatorMeasurable =
                    (androidx.compose.ui.layout.Measurable) indicatorsList.get(indicatorIt);

            int h = tabHeight;
            int w = rowWidth;
            // The bitwise AND of the two tests is 0 whenever either rowWidth or tabHeight is
            // negative, and only then does r3.i_2.a get the message.
            if (((w >= 0 ? 1 : 0) & (h >= 0 ? 1 : 0)) == 0) {
                r3.i_2.a("width and height must be >= 0");
            }

            androidx.compose.ui.layout.Placeable selectedLayout =
                    indicatorMeasurable.G(r3.b_2.h(w, w, h, h));
            r2.i1_2.l(placementScope, selectedLayout, 0, 0);
        }

        return kotlin.Unit.INSTANCE;
    }
}
