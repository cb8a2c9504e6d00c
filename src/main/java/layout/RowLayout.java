/*
 * Lets Java callers get a row's measure policy, made by RowKt.rowMeasurePolicy from a horizontal
 * arrangement and vertical alignment.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A row's measure policy, remembered in the composition. */
public final class RowLayout {
    private RowLayout() {
    }

    /**
     * All arguments, change bits included, pass through unaltered.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
