package r2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Compose's layout modifiers under the short names that the callers use: n is onSizeChanged (its
 * observer gets the packed IntSize) and k is layout (the measure lambda).
 */
public final class b0_2 {
    private b0_2() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier n(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    @SuppressWarnings("unchecked")
    public static Modifier k(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }
}
