/*
 * Exposes to Java one static entry that hands its arguments unchanged to m1_2.a and returns the
 * MeasurePolicy it gives.
 */
package app.ui.intrinsic;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Row; see {@link m1_2}. */
public final class RowPolicies {
    /**
     * Private, so the class is never instantiated.
     */
    private RowPolicies() {
    }

    /**
     * The composer and changed mask pass through untouched, so a caller needs a live composer.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return m1_2.a(arrangement, alignment, composer, changed);
    }
}
