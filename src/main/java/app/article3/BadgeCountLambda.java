/*
 * A no-argument function whose result depends on kind: kind 0 yields an int taken from
 * pagerState.h() or 0, and every other kind yields a Boolean built from pagerState.h(),
 * pagerState.g() and the int held in countState.
 */
package app.article3;

import androidx.compose.foundation.lazy.LazyListState;

public final class BadgeCountLambda implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.State countState;
    public final LazyListState pagerState;
    public final int kind;

    public BadgeCountLambda(final LazyListState pagerState, final androidx.compose.runtime.State countState, final int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                // If countState holds 0 the result is 0 whatever h() returns; with a count of 4
                // and an h() of 7 the result is 7.
                return ((Number)this.countState.getValue()).intValue() != 0 ? this.pagerState.h() : 0;
            }
            case 1: {
                final LazyListState pagerState = this.pagerState;
                return pagerState.h() > 0 && pagerState.h() > ((Number)this.countState.getValue()).intValue() || pagerState.g() > 0;
            }
            default: {
                final LazyListState pagerState = this.pagerState;
                return pagerState.h() > 0 && pagerState.h() > ((Number)this.countState.getValue()).intValue() || pagerState.g() > 0;
            }
        }
    }
}
