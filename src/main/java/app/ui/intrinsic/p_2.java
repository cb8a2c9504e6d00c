package app.ui.intrinsic;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Box; see {@link TextDefaults}. */
public final class p_2 {
    private p_2() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return TextDefaults.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
