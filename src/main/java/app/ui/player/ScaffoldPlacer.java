/*
 * Places the pieces measured by ScaffoldMeasurePolicy in a fixed order: main content, top bars,
 * snackbars, bottom bars, FABs, then the player. Main content, top bars and player go at the
 * origin. Snackbars, bottom bars and FABs are positioned up from the bottom, using offsets the
 * measure policy computed. Nothing is measured here: the lists are placed as given.
 */
package app.ui.player;

import app.ui.BarPosition;

import kotlin.Unit;

import androidx.compose.foundation.layout.WindowInsets;

import java.util.ArrayList;

import measure.MeasureScope;
import measure.Measurable;
import measure.PlaceableResult;
import measure.PlacementScope;

import function.Function1;

public final class ScaffoldPlacer implements Function1 {
    public final ArrayList mainContent;
    public final ArrayList topBar;
    public final ArrayList snackbar;
    public final ArrayList bottomBar;
    public final BarPosition fabOffset;
    public final ArrayList player;
    public final int width;
    /**
     * Holds the widest snackbar's width, as passed by the measure policy.
     */
    public final int height;
    public final WindowInsets density;
    public final Measurable measureScope;
    /**
     * Holds the full layout height, and every bottom-anchored y is this value minus an offset.
     */
    public final int bottomBarTop;
    /**
     * Holds the snackbar's offset from the bottom of the layout.
     */
    public final int fabPosition;
    public final Integer bottomBarHeight;
    public final ArrayList fabs;
    /**
     * Holds the FAB's top-edge offset from the bottom. The measure policy sets it whenever it sets
     * fabOffset, so it is non-null whenever fabOffset is.
     */
    public final Integer fabHeight;

    public ScaffoldPlacer(
            ArrayList mainContent, ArrayList topBar, ArrayList snackbar, ArrayList bottomBar,
            BarPosition fabOffset, ArrayList player, int width, int height,
            WindowInsets density, Measurable measureScope, int bottomBarTop, int fabPosition,
            Integer bottomBarHeight, ArrayList fabs, Integer fabHeight) {
        this.mainContent = mainContent;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.bottomBar = bottomBar;
        this.fabOffset = fabOffset;
        this.player = player;
        this.width = width;
        this.height = height;
        this.density = density;
        this.measureScope = measureScope;
        this.bottomBarTop = bottomBarTop;
        this.fabPosition = fabPosition;
        this.bottomBarHeight = bottomBarHeight;
        this.fabs = fabs;
        this.fabHeight = fabHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;

        ArrayList mainContentList = this.mainContent;
        int mainContentCount = mainContentList.size();
        for (int i = 0; i < mainContentCount; i++) {
            PlaceableResult placeable = (PlaceableResult) mainContentList.get(i);
            scope.place(placeable, 0, 0, 0.0f);
        }

        ArrayList topBarList = this.topBar;
        int topBarCount = topBarList.size();
        for (int i = 0; i < topBarCount; i++) {
            PlaceableResult placeable = (PlaceableResult) topBarList.get(i);
            scope.place(placeable, 0, 0, 0.0f);
        }

        // Snackbars are centred horizontally and shifted by the left inset.
        ArrayList snackbarList = this.snackbar;
        int snackbarCount = snackbarList.size();
        for (int i = 0; i < snackbarCount; i++) {
            PlaceableResult placeable = (PlaceableResult) snackbarList.get(i);
            int widthDelta = this.width - this.height;
            WindowInsets insets = this.density;
            MeasureScope directionScope = this.measureScope;
            // A 1080 px layout with a 1000 px snackbar and no left inset gives x = 40. With a
            // layout height of 2200, a snackbar height of 144 and a FAB offset of 418, the
            // snackbar offset is 562 and y is 1638.
            scope.place(placeable, (widthDelta / 2) + insets.getLeft(directionScope, directionScope.getLayoutDirection()), this.bottomBarTop - this.fabPosition, 0.0f);
        }

        ArrayList bottomBarList = this.bottomBar;
        int bottomBarCount = bottomBarList.size();
        for (int i = 0; i < bottomBarCount; i++) {
            PlaceableResult placeable = (PlaceableResult) bottomBarList.get(i);
            int top = this.bottomBarTop;
            Integer barHeight = this.bottomBarHeight;
            // A bottom bar sits flush with the bottom edge: a 210 px bar in a 2200 px layout gets
            // y = 1990.
            scope.place(placeable, 0, top - (barHeight != null ? barHeight.intValue() : 0), 0.0f);
        }

        BarPosition barPosition = this.fabOffset;
        if (barPosition != null) {
            ArrayList fabList = this.fabs;
            int fabCount = fabList.size();
            for (int i = 0; i < fabCount; i++) {
                PlaceableResult placeable = (PlaceableResult) fabList.get(i);
                int x = barPosition.x;
                int top = this.bottomBarTop;
                Integer fabOffsetFromBottom = this.fabHeight;
                // Every FAB shares the BarPosition x, and its top is the layout height minus the
                // FAB offset, for example 2200 - 418 = 1782.
                scope.place(placeable, x, top - fabOffsetFromBottom.intValue(), 0.0f);
            }
        }

        ArrayList playerList = this.player;
        int playerCount = playerList.size();
        for (int i = 0; i < playerCount; i++) {
            PlaceableResult placeable = (PlaceableResult) playerList.get(i);
            scope.place(placeable, 0, 0, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
