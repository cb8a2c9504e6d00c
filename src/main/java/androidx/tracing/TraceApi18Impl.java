/*
 * Pins widgets whose dimension behaviour is 4 straight to their container's edges, one axis at a
 * time, and stores the resulting position and size on the widget. checkMatchParent changes both
 * the widget's fields and the given LinearSystem, adding solver variables and equality constraints
 * to it. A one-based index lookup and a bitmask test sit alongside it.
 */
package androidx.tracing;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class TraceApi18Impl {
    public static boolean[] flags = new boolean[3];

    public static final TraceApi18Impl INSTANCE = new TraceApi18Impl();

    /**
     * An axis is handled only when the container's behaviour on it is not 2 and the widget's is 4.
     * Example: a container width of 500 with a left margin of 10 and a right margin of 20 gives mX
     * 10 and width 470, and an mMinWidth of 480 raises the width to 480.
     */
    public static void checkMatchParent(ConstraintWidgetContainer layout, LinearSystem system, ConstraintWidget widget) {
        int offset0 = 0;
        // Both resolutions are reset first, so an axis skipped below is left at -1 and does not
        // keep an earlier value.
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        if (layout.mListDimensionBehaviors[0] != 2 && widget.mListDimensionBehaviors[0] == 4) {
            offset0 = widget.mLeft.mMargin;
            int maxWidth = layout.getWidth() - widget.mRight.mMargin;
            widget.mLeft.mSolverVariable = system.createObjectVariable(widget.mLeft);
            widget.mRight.mSolverVariable = system.createObjectVariable(widget.mRight);
            // The left anchor is fixed at its margin and the right anchor at the container width
            // minus the right margin.
            system.addEquality(widget.mLeft.mSolverVariable, offset0);
            system.addEquality(widget.mRight.mSolverVariable, maxWidth);
            widget.mHorizontalResolution = 2;
            widget.mX = offset0;
            int width = maxWidth - offset0;
            widget.mWidth = width;

            int minWidth = widget.mMinWidth;
            if (width < minWidth) {
                widget.mWidth = minWidth;
            }
        }
        if (layout.mListDimensionBehaviors[1] != 2 && widget.mListDimensionBehaviors[1] == 4) {
            int offset1 = widget.mTop.mMargin;
            int maxHeight = layout.getHeight() - widget.mBottom.mMargin;
            widget.mTop.mSolverVariable = system.createObjectVariable(widget.mTop);
            widget.mBottom.mSolverVariable = system.createObjectVariable(widget.mBottom);
            system.addEquality(widget.mTop.mSolverVariable, offset1);
            system.addEquality(widget.mBottom.mSolverVariable, maxHeight);
            // The baseline also gets a fixed variable, placed the baseline distance below the top,
            // when that distance is positive or visibility is 8.
            if (widget.mBaselineDistance > 0 || widget.mVisibility == 8) {
                widget.mBaseline.mSolverVariable = system.createObjectVariable(widget.mBaseline);
                system.addEquality(widget.mBaseline.mSolverVariable, offset1 + widget.mBaselineDistance);
            }
            widget.mVerticalResolution = 2;
            widget.mY = offset1;
            int height = maxHeight - offset1;
            widget.mHeight = height;
            int minHeight = widget.mMinHeight;
            if (height < minHeight) {
                widget.mHeight = minHeight;
            }
        }
    }

    /** Maps a zero-based ordinal to its one-based value, falling back to 1. */
    public static int valueFor(int index) {
        // valueFor(2) returns 3, while valueFor(5) or valueFor(-1) matches no entry and returns 1.
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * True only when every bit of mask is set in flags: enabled(0b110, 0b010) is true,
     * enabled(0b010, 0b110) is false, and a mask of 0 always gives true.
     */
    public static final boolean enabled(int flags, int mask) {
        return (flags & mask) == mask;
    }
}
