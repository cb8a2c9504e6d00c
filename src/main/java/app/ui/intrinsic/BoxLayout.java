package app.ui.intrinsic;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Box; see {@link TextDefaults}. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return TextDefaults.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
