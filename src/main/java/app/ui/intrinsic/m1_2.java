/*
 * Builds a Row's measure policy for Java callers by handing the arrangement, vertical alignment,
 * composer and change flags straight to Compose's rowMeasurePolicy.
 */
package app.ui.intrinsic;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Row. */
public final class m1_2 {
    private m1_2() {
    }

    /**
     * It takes the current composer, so it must be called during composition.
     */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
