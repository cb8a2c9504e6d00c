package app.ui.intrinsic;

import app.ui.DispatchLambda3;

import kotlin.collections.EmptyMap;
import androidx.compose.ui.layout.Measurable;
import layout.MeasureOutcome;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import unit.ConstraintMath;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import node.MeasureNode;

import androidx.compose.ui.Modifier.Node;
/**
 * Base for modifiers that measure the child at a size derived from its intrinsics. Subclasses
 * supply that constraint and decide whether the incoming constraints still bound it.
 */
public abstract class IntrinsicSizeModifier extends Node implements MeasureNode {
    public final int kind;

    public IntrinsicSizeModifier(int i) {
        this.kind = i;
    }

    /**
     * Intrinsic queries go straight to the child. Subclasses override the ones whose answer they
     * change.
     */
    @Override // node.MeasureNode
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return layoutMeasurable.minIntrinsicHeight(i);
            default:
                return layoutMeasurable.minIntrinsicHeight(i);
        }
    }

    @Override // node.MeasureNode
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return layoutMeasurable.minIntrinsicWidth(i);
            default:
                return layoutMeasurable.minIntrinsicWidth(i);
        }
    }

    @Override // node.MeasureNode
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return layoutMeasurable.maxIntrinsicWidth(i);
            default:
                return layoutMeasurable.maxIntrinsicWidth(i);
        }
    }

    @Override // node.MeasureNode
    public MeasureOutcome measure(MeasureScope measureScope, Measurable layoutMeasurable, long constraints) {
        switch (this.kind) {
            case 0:
                // When shouldUseIntrinsic is true, the intrinsic constraint is fitted into the
                // incoming constraints, so the parent's bounds still apply. Otherwise it is used
                // as is and may exceed them.
                long intrinsicConstraint = intrinsicConstraint(layoutMeasurable, constraints);
                Placeable placeable = layoutMeasurable.measure(shouldUseIntrinsic() ? ConstraintMath.constrain(constraints, intrinsicConstraint) : intrinsicConstraint);
                int width = placeable.width;
                int height = placeable.height;
                // The reported size is exactly the child's measured size, with no extra alignment
                // values.
                DispatchLambda3 dispatchLambda3 = new DispatchLambda3(placeable, 5);
                return measureScope.layout(width, height, EmptyMap.INSTANCE, dispatchLambda3);
            default:
                long intrinsicConstraint2 = intrinsicConstraint(layoutMeasurable, constraints);
                Placeable placeable2 = layoutMeasurable.measure(shouldUseIntrinsic() ? ConstraintMath.constrain(constraints, intrinsicConstraint2) : intrinsicConstraint2);
                int width2 = placeable2.width;
                int height2 = placeable2.height;
                DispatchLambda3 dispatchLambda32 = new DispatchLambda3(placeable2, 5);
                return measureScope.layout(width2, height2, EmptyMap.INSTANCE, dispatchLambda32);
        }
    }

    @Override // node.MeasureNode
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return layoutMeasurable.maxIntrinsicHeight(i);
            default:
                return layoutMeasurable.maxIntrinsicHeight(i);
        }
    }

    /**
     * Returns packed constraints built from the child's intrinsic size under the given incoming
     * constraints.
     */
    public abstract long intrinsicConstraint(Measurable layoutMeasurable, long constraints);

    /**
     * True when the intrinsic constraint must be kept within the incoming constraints.
     */
    public abstract boolean shouldUseIntrinsic();
}
