package pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * foundation's rememberPagerState with the page offset left at 0; [defaults] bit 0 leaves the
 * initial page at 0.
 */
public final class PagerStates {
    private PagerStates() {
    }

    public static PagerState rememberPagerState(int initialPage, Function0<Integer> pageCount, Composer composer, int changed, int defaults) {
        return PagerStateKt.rememberPagerState((defaults & 1) != 0 ? 0 : initialPage, 0.0f, pageCount, composer, 0, 2);
    }
}
