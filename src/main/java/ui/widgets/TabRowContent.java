/*
 * Tab row layout in two phases. The kind-0 instance runs as composable content and hands
 * SubcomposeLayout a cached kind-1 instance, which then runs with a w1_2 scope and Constraints.
 * That pass gives every tab the same width (target width divided by tab count), takes the row
 * height from the placeable with the largest A, and builds one TabPosition per tab. It returns I's
 * result for a TabRowLayout that places the tabs, divider and indicator.
 */
package ui.widgets;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import r2.w1_2;

// Tab row content: kind 0 composes the layout, any other kind measures and places it
public final class TabRowContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda tabsLayer;
    public final androidx.compose.runtime.internal.ComposableLambda dividerLayer;
    public final androidx.compose.runtime.internal.ComposableLambda indicatorLayer;

    public TabRowContent(androidx.compose.runtime.internal.ComposableLambda tabs, androidx.compose.runtime.internal.ComposableLambda divider,
                         androidx.compose.runtime.internal.ComposableLambda indicator, int kind) {
        this.kind = kind;
        this.tabsLayer = tabs;
        this.dividerLayer = divider;
        this.indicatorLayer = indicator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        if (kind == 0) {
            Composer composer = (Composer) p1;
            int flag = (Integer) p2;
            if (composer.S(flag & 1, (flag & 3) != 2)) {
                // The layout modifier is d0.r1_2.c applied to Modifier.Companion with 1.0F,
                // rebuilt on each pass.
                androidx.compose.ui.Modifier combined = d0.r1_2.c(androidx.compose.ui.Modifier.Companion, 1.0F);
                boolean changed1 = composer.g(tabsLayer);
                boolean changed2 = changed1 | composer.g(dividerLayer);
                boolean changed3 = changed2 | composer.g(indicatorLayer);
                Object innerScope = composer.N();
                // The cached kind-1 lambda is rebuilt only when one of the three layers changed or
                // the slot holds the Composer.Companion.getEmpty() marker.
                if (changed3 || innerScope == Composer.Companion.getEmpty()) {
                    // This kind-1 instance becomes the measure-and-place lambda handed to
                    // SubcomposeLayout.
                    innerScope = new TabRowContent(tabsLayer, dividerLayer,
                            indicatorLayer, 1);
                    composer.m0(innerScope);
                }
                androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(combined, (kotlin.jvm.functions.Function2) innerScope, composer, 6,
                        0);
            } else {
                composer.V();
            }
            return kotlin.Unit.INSTANCE;
        } else {
            w1_2 measurable = (w1_2) p1;
            androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) p2;
            int targetWidth = androidx.compose.ui.unit.Constraints.h(constraints.a);
            List tabsMeasurables = measurable.c0(SlotId.Tabs,
                    tabsLayer);
            int tabsNumber = tabsMeasurables.size();
            // Integer division drops the remainder: a target of 1000 with 3 tabs gives 333 per
            // tab, and 1 pixel is left over. The tabs content must yield at least one measurable,
            // since a count of 0 makes this division throw ArithmeticException.
            int tabWidth = targetWidth / tabsNumber;

            ArrayList placeables = new ArrayList<>(tabsMeasurables.size());
            int measurablesNumber = tabsMeasurables.size();
            for (int measurableIt = 0; measurableIt < measurablesNumber;
                 measurableIt = measurableIt + 1) {
                androidx.compose.ui.layout.Measurable lm = (androidx.compose.ui.layout.Measurable) tabsMeasurables.get(
                        measurableIt);

                // Fixed layout width
                placeables.add(lm.G(androidx.compose.ui.unit.Constraints.a(constraints.a, tabWidth, tabWidth, 0, 0, 12)));
            }
            Object maxTab;

            // With no placeables, maxTab stays null and the height falls back to 0.
            if (placeables.isEmpty()) {
                maxTab = null;
            } else {
                Object maxElem = placeables.get(0);
                int selectedValue = ((androidx.compose.ui.layout.Placeable) maxElem).A;
                int i = 1;
                int lastIndex = placeables.size() - 1;

                if (i <= lastIndex) {
                    // Each later placeable's A is compared with the best so far, and only a
                    // strictly larger value replaces it, so ties keep the earlier one. For
                    // example, A values 40, 48, 48 select the second placeable.
                    do {
                        Object nextElement = placeables.get(i);
                        int currentValue = ((androidx.compose.ui.layout.Placeable) nextElement).A;
                        if (selectedValue < currentValue) {
                            selectedValue = currentValue;
                            maxElem = nextElement;
                        }
                    } while (i++ != lastIndex);
                }
                maxTab = maxElem;

            }
            androidx.compose.ui.layout.Placeable maxTabElem = (androidx.compose.ui.layout.Placeable) maxTab;
            int height = maxTabElem != null ? maxTabElem.A : 0;
            ArrayList tabPositions = new ArrayList<>(tabsNumber);
            for (int positionIt = 0; positionIt < tabsNumber; positionIt++) {
                // Each position's first argument is P(tabWidth) times the index and its second is
                // P(tabWidth), so the positions follow the same equal split as the measured tabs.
                tabPositions.add(new TabPosition(measurable.P(tabWidth) * positionIt, measurable.P(tabWidth)));
            }
            // TabRowLayout receives the same placeables list, tabWidth and height, so placement
            // uses exactly the sizes chosen here.
            TabRowLayout placier = new TabRowLayout(placeables, measurable,
                    dividerLayer, tabWidth, constraints, height, indicatorLayer,
                    tabPositions, targetWidth);

            return measurable.I(targetWidth, height, kotlin.collections.MapsKt.emptyMap(),
                    placier);
        }
    }
}
