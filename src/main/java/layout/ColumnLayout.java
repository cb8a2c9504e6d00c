/*
 * Gives Java callers two of the foundation library's column pieces: a measure policy made by
 * ColumnKt.columnMeasurePolicy from a vertical arrangement and horizontal alignment, and the
 * library's column scope.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A column's measure policy, remembered in the composition, and the column scope (align). */
public final class ColumnLayout {
    /**
     * The library's one scope instance, for aligning outside a Column's content lambda.
     */
    public static final ColumnScope Default = ColumnScopeInstance.INSTANCE;

    private ColumnLayout() {
    }

    /**
     * Passes every argument, change bits included, through unaltered.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
