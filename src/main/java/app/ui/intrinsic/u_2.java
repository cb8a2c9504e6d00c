/*
 * Builds a Column's measure policy for Java callers by handing the arrangement, horizontal
 * alignment, composer and change flags straight to Compose's columnMeasurePolicy.
 */
package app.ui.intrinsic;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Column. */
public final class u_2 {
    private u_2() {
    }

    /**
     * It takes the current composer, so it must be called during composition.
     */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
