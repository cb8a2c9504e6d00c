/*
 * Gives Java callers the Box measure policy under several static names; each one ends in
 * boxMeasurePolicy, which takes it from BoxKt.maybeCachedBoxMeasurePolicy.
 */
package app.ui.intrinsic;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Box with the given content alignment. */
public final class TextDefaults {
    /**
     * Private, so the class is never instantiated.
     */
    private TextDefaults() {
    }

    /**
     * With propagateMinConstraints true, the Box passes its minimum constraints on to its
     * children; the alignment places children smaller than the box.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy createPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * This method builds no padding; it returns the same policy as boxMeasurePolicy.
     */
    public static MeasurePolicy padding(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
