package f0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope's item and items for callers that pass a composable lambda object; bit 0 of
 * mask leaves the key out.
 */
public final class i_2 {
    private i_2() {
    }

    public static void q(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    public static void s(LazyListScope scope, int count, Function4 itemContent) {
        scope.items(count, null, index -> null, itemContent);
    }
}
