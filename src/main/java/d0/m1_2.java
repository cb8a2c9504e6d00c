package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Row, under the name its callers use; see {@link app.ui.intrinsic.m1_2}. */
public final class m1_2 {
    private m1_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return app.ui.intrinsic.m1_2.a(arrangement, alignment, composer, changed);
    }
}
