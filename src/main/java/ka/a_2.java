package ka;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Library functions under the short name their callers use: a Box. */
@SuppressWarnings("rawtypes")
public final class a_2 {
    private a_2() {
    }

    /** A Box; the defaults mask marks modifier (1), alignment (2) and propagation (4) left at their defaults. */
    public static void c(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
