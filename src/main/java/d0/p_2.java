/*
 * Static Java entry points for the foundation Box composable and its measure policy, with every
 * argument passed through unchanged.
 */
package d0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box and its measure policy, under the names their callers use. */
public final class p_2 {
    private p_2() {
    }

    /**
     * changed is the Compose change mask of the caller.
     */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * propagateMinConstraints decides whether children receive the Box's incoming minimum
     * constraints.
     */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
