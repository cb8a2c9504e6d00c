/*
 * Measures and lays out six slots through subcomposition, in this order: top bar, snackbar,
 * floating action buttons, bottom bar, main content and player. Earlier results feed later ones.
 * The bottom bar height and the FAB size fix the FAB's distance from the bottom, and that
 * distance, or else the bar height, fixes where snackbars sit. The bar placeables and heights are
 * also handed to the main content lambda. The layout takes the full maximum width and height, and
 * a ScaffoldPlacer receives every computed position.
 */
package app.ui.player;

import app.ui.BarPosition;
import app.ui.ContentLambda;
import app.ui.ContentLambda2;
import app.ui.ContentLambda3;

import common.PlaybackState2;

import androidx.compose.foundation.layout.WindowInsets;

import java.util.ArrayList;
import java.util.List;

import app.playback2.AbstractPlayerViewModel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import measure.LayoutMeasurable;
import measure.Measurable;
import measure.PlaceableResult;

import unit.Constraints;
import unit.ConstraintsOffset;
import unit.LayoutDirection;

import function.Function2;

import ui.slider.ExpansionController;

public final class ScaffoldMeasurePolicy implements Function2 {
    public final Function2 topBarContent;
    public final ComposableLambda snackbarContent;
    public final ComposableLambda fabContent;
    /**
     * Selects the FAB's horizontal position. Value 3 also makes the vertical offset ignore any
     * bottom bar.
     */
    public final int fabPlacement;
    /**
     * Window insets: the left, right and bottom sides shrink the snackbar and FAB constraints, and
     * the bottom side is the fallback for vertical offsets.
     */
    public final WindowInsets paddings;
    public final ComposableLambda bottomBarContent;
    public final ComposableLambda mainContentSlot;
    public final ExpansionController scaffoldState;
    public final float scaffoldSpacing;
    public final AbstractPlayerViewModel density;

	public ScaffoldMeasurePolicy(
			Function2 topBarContent, ComposableLambda snackbarContent,
			ComposableLambda fabContent, int fabPlacement,
			WindowInsets paddings, ComposableLambda bottomBarContent,
			ComposableLambda mainContentSlot, ExpansionController scaffoldState,
			float scaffoldSpacing, AbstractPlayerViewModel density) {

		this.topBarContent = topBarContent;
		this.snackbarContent = snackbarContent;
		this.fabContent = fabContent;
		this.fabPlacement = fabPlacement;
		this.paddings = paddings;
		this.bottomBarContent = bottomBarContent;
		this.mainContentSlot = mainContentSlot;
		this.scaffoldState = scaffoldState;
		this.scaffoldSpacing = scaffoldSpacing;
		this.density = density;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ScaffoldMeasurePolicy scaffoldMeasurePolicy = this;
		Measurable measurable = (Measurable) obj;
		long constraints = ((Constraints) obj2).value;
		float contentPadding = PlayerLayouts.ContentPadding;

		int contentWidth = Constraints.maxWidth(constraints);
		int contentHeight = Constraints.maxHeight(constraints);
		// A copy of the incoming constraints made by Constraints.copy. It measures the top bar,
		// bottom bar, main content and player slots, while snackbars and FABs get a further
		// inset-reduced version.
		long paddedConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10);

		// Every top bar is measured and later placed, but only the tallest one sets topBarHeight.
		List topBarMeasurables = measurable.subcompose(SettingsComposables.TopBar, scaffoldMeasurePolicy.topBarContent);
		ArrayList topBarPlaceables = new ArrayList(topBarMeasurables.size());
		int topBarCount = topBarMeasurables.size();
		for (int i = 0; i < topBarCount; i++) {
			topBarPlaceables.add(((LayoutMeasurable) topBarMeasurables.get(i)).measure(paddedConstraints));
		}
		Object tallestTopBar;
		if (topBarPlaceables.isEmpty()) {
			tallestTopBar = null;
		} else {
			tallestTopBar = topBarPlaceables.get(0);
			int maxHeight = ((PlaceableResult) tallestTopBar).height;
			int lastIndex = topBarPlaceables.size() - 1;
			int index = 1;
			if (index <= lastIndex) {
				while (true) {
					Object next = topBarPlaceables.get(index);
					int nextHeight = ((PlaceableResult) next).height;
					// The strict comparison keeps the first of equally tall placeables: for
					// heights 40, 56, 56 the second one wins.
					if (maxHeight < nextHeight) {
						maxHeight = nextHeight;
						tallestTopBar = next;
					}
					if (index == lastIndex) {
						break;
					}
					index++;
				}
			}
		}
		PlaceableResult topBarPlaceable = (PlaceableResult) tallestTopBar;
		int topBarHeight = topBarPlaceable != null ? topBarPlaceable.height : 0;

		List snackbarMeasurables = measurable.subcompose(SettingsComposables.Snackbar, scaffoldMeasurePolicy.snackbarContent);
		ArrayList snackbarPlaceables = new ArrayList(snackbarMeasurables.size());
		int snackbarCount = snackbarMeasurables.size();
		for (int i = 0; i < snackbarCount; i++) {
			// Passes the negative sum of the left and right insets as the horizontal offset and
			// the negative bottom inset as the vertical one.
			snackbarPlaceables.add(((LayoutMeasurable) snackbarMeasurables.get(i)).measure(ConstraintsOffset.offset(-scaffoldMeasurePolicy.paddings.getLeft(measurable, measurable.getLayoutDirection()) - scaffoldMeasurePolicy.paddings.getRight(measurable, measurable.getLayoutDirection()), -scaffoldMeasurePolicy.paddings.getBottom(measurable), paddedConstraints)));
		}
		Object tallestSnackbar;
		if (snackbarPlaceables.isEmpty()) {
			tallestSnackbar = null;
		} else {
			tallestSnackbar = snackbarPlaceables.get(0);
			int maxHeight = ((PlaceableResult) tallestSnackbar).height;
			int lastIndex = snackbarPlaceables.size() - 1;
			int index = 1;
			if (index <= lastIndex) {
				while (true) {
					Object next = snackbarPlaceables.get(index);
					int nextHeight = ((PlaceableResult) next).height;
					if (maxHeight < nextHeight) {
						tallestSnackbar = next;
						maxHeight = nextHeight;
					}
					if (index == lastIndex) {
						break;
					}
					index++;
				}
			}
		}
		PlaceableResult snackbarPlaceable = (PlaceableResult) tallestSnackbar;
		// Height and width are searched separately: with snackbars of 300x100 and 200x140, the
		// height comes from the second and the width from the first. Both are 0 when there is no
		// snackbar.
		int snackbarHeight;
		if (snackbarPlaceable != null) {
			snackbarHeight = snackbarPlaceable.height;
		} else {
			snackbarHeight = 0;
		}
		Object widestSnackbar;
		if (snackbarPlaceables.isEmpty()) {
			widestSnackbar = null;
		} else {
			widestSnackbar = snackbarPlaceables.get(0);
			int maxWidth = ((PlaceableResult) widestSnackbar).width;
			int lastIndex = snackbarPlaceables.size() - 1;
			int index = 1;
			if (index <= lastIndex) {
				while (true) {
					Object next = snackbarPlaceables.get(index);
					int nextWidth = ((PlaceableResult) next).width;
					if (maxWidth < nextWidth) {
						widestSnackbar = next;
						maxWidth = nextWidth;
					}
					if (index == lastIndex) {
						break;
					}
					index++;
				}
			}
		}
		PlaceableResult widestSnackbarPlaceable = (PlaceableResult) widestSnackbar;
		int snackbarWidth;
		if (widestSnackbarPlaceable != null) {
			snackbarWidth = widestSnackbarPlaceable.width;
		} else {
			snackbarWidth = 0;
		}

		List fabMeasurables = measurable.subcompose(SettingsComposables.Fab, scaffoldMeasurePolicy.fabContent);
		ArrayList fabPlaceables = new ArrayList(fabMeasurables.size());
		int fabCount = fabMeasurables.size();
		for (int i = 0; i < fabCount; i++) {
			PlaceableResult placeable = ((LayoutMeasurable) fabMeasurables.get(i)).measure(ConstraintsOffset.offset(-scaffoldMeasurePolicy.paddings.getLeft(measurable, measurable.getLayoutDirection()) - scaffoldMeasurePolicy.paddings.getRight(measurable, measurable.getLayoutDirection()), -scaffoldMeasurePolicy.paddings.getBottom(measurable), paddedConstraints));
			// Empty FABs are left out.
			if (placeable.height == 0 || placeable.width == 0) {
				placeable = null;
			}
			if (placeable != null) {
				fabPlaceables.add(placeable);
			}
		}

		int fabPlacement = scaffoldMeasurePolicy.fabPlacement;
		BarPosition offset;
		// FAB width and height may come from different placeables: the widest sets fabWidth and
		// the tallest sets fabHeight.
		if (!fabPlaceables.isEmpty()) {
			Object widestFab;
			if (fabPlaceables.isEmpty()) {
				widestFab = null;
			} else {
				widestFab = fabPlaceables.get(0);
				int maxWidth = ((PlaceableResult) widestFab).width;
				int lastIndex = fabPlaceables.size() - 1;
				int index = 1;
				if (index <= lastIndex) {
					while (true) {
						Object next = fabPlaceables.get(index);
						int nextWidth = ((PlaceableResult) next).width;
						if (maxWidth < nextWidth) {
							maxWidth = nextWidth;
							widestFab = next;
						}
						if (index == lastIndex) {
							break;
						}
						index++;
					}
				}
			}
			widestFab.getClass();
			int fabWidth = ((PlaceableResult) widestFab).width;
			Object tallestFab;
			if (fabPlaceables.isEmpty()) {
				tallestFab = null;
			} else {
				tallestFab = fabPlaceables.get(0);
				int maxHeight = ((PlaceableResult) tallestFab).height;
				int lastIndex = fabPlaceables.size() - 1;
				int index = 1;
				if (index <= lastIndex) {
					while (true) {
						Object next = fabPlaceables.get(index);
						int nextHeight = ((PlaceableResult) next).height;
						if (maxHeight < nextHeight) {
							maxHeight = nextHeight;
							tallestFab = next;
						}
						if (index == lastIndex) {
							break;
						}
						index++;
					}
				}
			}
			tallestFab.getClass();
			int fabHeight = ((PlaceableResult) tallestFab).height;
			// Left-to-right is the reference direction, and in right-to-left layouts the start and
			// end cases swap sides.
			LayoutDirection layoutDirection = LayoutDirection.Ltr;
			// Placement 0 hugs the start edge, 2 and 3 the end edge, anything else is centred.
			int fabX;
			// With contentWidth 1080, fabWidth 168 and a padding that rounds to 40 px, a
			// left-to-right layout gives x = 40 for placement 0, 872 for placements 2 and 3, and
			// 456 when centred.
			if (fabPlacement == 0) {
				if (measurable.getLayoutDirection() == layoutDirection) {
					fabX = measurable.roundToPx(contentPadding);
				} else {
					fabX = contentWidth - measurable.roundToPx(contentPadding) - fabWidth;
				}
			} else if ((fabPlacement != 2) && (fabPlacement != 3)) {
				fabX = (contentWidth - fabWidth) / 2;
			} else if (measurable.getLayoutDirection() != layoutDirection) {
				fabX = measurable.roundToPx(contentPadding);
			} else {
				fabX = contentWidth - measurable.roundToPx(contentPadding) - fabWidth;
			}
			// BarPosition carries the FAB's x, and its y field holds the FAB's height rather than
			// a coordinate.
			offset = new BarPosition(fabX, fabHeight);
		} else {
			offset = null;
		}

		// The bottom bar content is wrapped in a ContentLambda and a composable lambda instance
		// before subcomposition, unlike the top bar content, which is passed as is.
		ContentLambda bottomBarLambda = new ContentLambda(scaffoldMeasurePolicy.bottomBarContent, 7, (byte) 0);
		ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(2121990973, true, bottomBarLambda);
		List bottomBarMeasurables = measurable.subcompose(SettingsComposables.BottomBar, composableContent);
		ArrayList bottomBarPlaceables = new ArrayList(bottomBarMeasurables.size());
		int bottomBarCount = bottomBarMeasurables.size();
		for (int i = 0; i < bottomBarCount; i++) {
			bottomBarPlaceables.add(((LayoutMeasurable) bottomBarMeasurables.get(i)).measure(paddedConstraints));
		}
		Object tallestBottomBar;
		if (bottomBarPlaceables.isEmpty()) {
			tallestBottomBar = null;
		} else {
			tallestBottomBar = bottomBarPlaceables.get(0);
			int maxHeight = ((PlaceableResult) tallestBottomBar).height;
			int lastIndex = bottomBarPlaceables.size() - 1;
			int index = 1;
			if (index <= lastIndex) {
				while (true) {
					Object next = bottomBarPlaceables.get(index);
					int nextHeight = ((PlaceableResult) next).height;
					if (maxHeight < nextHeight) {
						maxHeight = nextHeight;
						tallestBottomBar = next;
					}
					if (index == lastIndex) {
						break;
					}
					index++;
				}
			}
		}

		PlaceableResult bottomBarPlaceable = (PlaceableResult) tallestBottomBar;
		Integer bottomBarHeight;
		// The height stays null rather than 0 when there is no bottom bar, and the FAB and
		// snackbar offsets test for this null to fall back to the bottom inset.
		if (bottomBarPlaceable != null) {
			bottomBarHeight = bottomBarPlaceable.height;
		} else {
			bottomBarHeight = null;
		}

		// Distance of the FAB's top edge from the bottom of the layout.
		Integer fabOffsetFromBottom;
		if (offset != null) {
			int y = offset.y;
			int fabBottom;
			// With padding 40, FAB height 168 and a 210 px bar, the offset is 418. With no bar, or
			// with placement 3, and a 48 px bottom inset, it is 40 + 168 + 48 = 256.
			if (bottomBarHeight == null || fabPlacement == 3) {
				fabBottom = measurable.roundToPx(contentPadding) + y + scaffoldMeasurePolicy.paddings.getBottom(measurable);
			} else {
				fabBottom = measurable.roundToPx(contentPadding) + (bottomBarHeight.intValue() + y);
			}
			fabOffsetFromBottom = fabBottom;
		} else {
			fabOffsetFromBottom = null;
		}

		// Snackbars sit above the FAB, else above the bottom bar, else above the bottom inset.
		int snackbarOffset = snackbarHeight != 0
				? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue() : bottomBarHeight != null ? bottomBarHeight.intValue() : scaffoldMeasurePolicy.paddings.getBottom(measurable)) : 0;

		// The main content lambda receives the measured top and bottom bar placeables and heights,
		// so this slot must be subcomposed only after both bars are measured.
		ContentLambda2 mainContentLambda = new ContentLambda2(
				scaffoldMeasurePolicy.paddings,
				measurable,
				topBarPlaceables,
				topBarHeight,
				bottomBarPlaceables,
				bottomBarHeight,
				scaffoldMeasurePolicy.mainContentSlot);
		ComposableLambda composableContent2 = ComposableLambdaKt.composableLambdaInstance(-1633431282, true, mainContentLambda);
		List mainContentMeasurables = measurable.subcompose(SettingsComposables.MainContent, composableContent2);
		ArrayList mainContentPlaceables = new ArrayList(mainContentMeasurables.size());
		int mainContentCount = mainContentMeasurables.size();
		for (int i = 0; i < mainContentCount; i++) {
			mainContentPlaceables.add(((LayoutMeasurable) mainContentMeasurables.get(i)).measure(paddedConstraints));
		}

		// The player lambda gets the full layout height and the bottom bar height, which may be
		// null, along with the expansion state, spacing, insets and view model.
		ContentLambda3 playerLambda = new ContentLambda3(
				scaffoldMeasurePolicy.scaffoldState,
				scaffoldMeasurePolicy.scaffoldSpacing,
				contentHeight,
				bottomBarHeight,
				scaffoldMeasurePolicy.paddings,
				scaffoldMeasurePolicy.density);
		ComposableLambda composableContent3 = ComposableLambdaKt.composableLambdaInstance(1721794578, true, playerLambda);
		List playerMeasurables = measurable.subcompose(SettingsComposables.Player, composableContent3);
		ArrayList playerPlaceables = new ArrayList(playerMeasurables.size());
		int playerCount = playerMeasurables.size();
		for (int i = 0; i < playerCount; i++) {
			playerPlaceables.add(((LayoutMeasurable) playerMeasurables.get(i)).measure(paddedConstraints));
		}

		// Argument positions do not follow the placer's parameter names: contentWidth fills width,
		// snackbarWidth fills height, contentHeight fills bottomBarTop, snackbarOffset fills
		// fabPosition and fabOffsetFromBottom fills fabHeight.
		ScaffoldPlacer placer = new ScaffoldPlacer(mainContentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, offset, playerPlaceables, contentWidth, snackbarWidth, scaffoldMeasurePolicy.paddings, measurable, contentHeight, snackbarOffset, bottomBarHeight, fabPlaceables, fabOffsetFromBottom);
		// The reported size is always the constraint maxima, whatever the slots measured.
		return measurable.layout(contentWidth, contentHeight, PlaybackState2.EMPTY, placer);
	}
}
