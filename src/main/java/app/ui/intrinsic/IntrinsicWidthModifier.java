package app.ui.intrinsic;

import androidx.compose.ui.layout.Measurable;
import unit.ConstraintMath;
import unit.PackedConstraints;
import unit.Requirements;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
/**
 * Fixes the child's width to its min or max intrinsic width, as chosen by sizeType. Height is left
 * free.
 */
public final class IntrinsicWidthModifier extends IntrinsicSizeModifier {
    public boolean enabled;
    public IntrinsicSize sizeType;

    /**
     * Min and max intrinsic width both report the chosen intrinsic, so a parent gets the same
     * answer whichever it asks for.
     */
    @Override // app.ui.intrinsic.IntrinsicSizeModifier
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        return this.sizeType == IntrinsicSize.Min ? layoutMeasurable.minIntrinsicWidth(i) : layoutMeasurable.maxIntrinsicWidth(i);
    }

    @Override // app.ui.intrinsic.IntrinsicSizeModifier
    public final long intrinsicConstraint(Measurable layoutMeasurable, long constraints) {
        // The intrinsic width is measured at the largest allowed height. Negative results are
        // raised to 0.
        int width = this.sizeType == IntrinsicSize.Min ? layoutMeasurable.minIntrinsicWidth(PackedConstraints.maxHeight(constraints)) : layoutMeasurable.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Requirements.fail("width must be >= 0");
        }
        // Exact width with height from 0 up to unbounded. An intrinsic of 120 gives width 120..120
        // and height 0..MAX_VALUE.
        return ConstraintMath.create(width, width, 0, Integer.MAX_VALUE);
    }

    @Override // app.ui.intrinsic.IntrinsicSizeModifier
    public final boolean shouldUseIntrinsic() {
        return this.enabled;
    }

    @Override // app.ui.intrinsic.IntrinsicSizeModifier
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, Measurable layoutMeasurable, int i) {
        return this.sizeType == IntrinsicSize.Min ? layoutMeasurable.minIntrinsicWidth(i) : layoutMeasurable.maxIntrinsicWidth(i);
    }

    public IntrinsicWidthModifier(int i) {
        super(i);
    }
}
