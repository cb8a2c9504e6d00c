package app.ui.intrinsic;

import app.ui.DispatchLambda3;

import kotlin.collections.EmptyMap;
import androidx.compose.ui.layout.Measurable;
import layout.MeasureOutcome;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import unit.ConstraintMath;
import unit.PackedConstraints;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import node.MeasureNode;

import androidx.compose.ui.Modifier.Node;
/**
 * Enforces minimum width and height, and NaN means no minimum on that axis. Maximum sizes pass
 * through unchanged.
 */
public final class MinMaxSizeModifier extends Node implements MeasureNode {
    public float minHeight;
    public float minWidth;

    @Override // node.MeasureNode
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        // An intrinsic answer is never below the minimum in pixels. An intrinsic of 30 with a
        // minimum that rounds to 48 px gives 48.
        int intrinsic = layoutMeasurable.minIntrinsicHeight(i);
        int px = 0;
        if (!Float.isNaN(this.minHeight)) {
            px = intrinsicScope.roundToPx(this.minHeight);
        }
        return intrinsic < px ? px : intrinsic;
    }

    @Override // node.MeasureNode
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        // Same rule as height. With a NaN minimum the child's value is returned, unless it is
        // negative, in which case 0 is returned.
        int intrinsic = layoutMeasurable.minIntrinsicWidth(i);
        int px = 0;
        if (!Float.isNaN(this.minWidth)) {
            px = intrinsicScope.roundToPx(this.minWidth);
        }
        return intrinsic < px ? px : intrinsic;
    }

    @Override // node.MeasureNode
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        int intrinsic = layoutMeasurable.maxIntrinsicWidth(i);
        int px = 0;
        if (!Float.isNaN(this.minWidth)) {
            px = intrinsicScope.roundToPx(this.minWidth);
        }
        return intrinsic < px ? px : intrinsic;
    }

    @Override // node.MeasureNode
    public final MeasureOutcome measure(MeasureScope measureScope, Measurable layoutMeasurable, long constraints) {
        int px;
        // A zero minimum is raised to the requested size, but never past the maximum.
        int minW = (Float.isNaN(this.minWidth) || PackedConstraints.minWidth(constraints) != 0) ? PackedConstraints.minWidth(constraints) : PackedConstraints.maxWidth(constraints) < (px = measureScope.roundToPx(this.minWidth)) ? PackedConstraints.maxWidth(constraints) : px < 0 ? 0 : px;
        int maxW = PackedConstraints.maxWidth(constraints);
        // Height follows the width rule. A non-zero incoming minimum is kept even if smaller than
        // minHeight, and a negative rounded minimum becomes 0. A minimum rounding to 60 under a
        // maximum of 40 gives 40.
        int minH = (Float.isNaN(this.minHeight) || PackedConstraints.minHeight(constraints) != 0) ? PackedConstraints.minHeight(constraints) : PackedConstraints.maxHeight(constraints) < (px = measureScope.roundToPx(this.minHeight)) ? PackedConstraints.maxHeight(constraints) : px < 0 ? 0 : px;
        // Only the minimums change. The child can never grow beyond the parent's maximum width or
        // height.
        Placeable placeable = layoutMeasurable.measure(ConstraintMath.of(minW, maxW, minH, PackedConstraints.maxHeight(constraints)));
        int width = placeable.width;
        int height = placeable.height;
        DispatchLambda3 dispatchLambda3 = new DispatchLambda3(placeable, 7);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, dispatchLambda3);
    }

    @Override // node.MeasureNode
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        int intrinsic = layoutMeasurable.maxIntrinsicHeight(i);
        int px = 0;
        if (!Float.isNaN(this.minHeight)) {
            px = intrinsicScope.roundToPx(this.minHeight);
        }
        return intrinsic < px ? px : intrinsic;
    }
}
