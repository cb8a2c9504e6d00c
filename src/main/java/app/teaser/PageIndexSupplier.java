/*
 * Reads an integer from a PagerState when invoked and returns it boxed, with kind choosing which
 * reading; the value is read at call time, so repeated calls follow the pager as it changes.
 */
package app.teaser;

import androidx.compose.foundation.pager.PagerState;

public final class PageIndexSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PagerState pager;

    public PageIndexSupplier(PagerState pagerState, int i) {
        this.kind = i;
        this.pager = pagerState;
    }

    @Override
    public final Object invoke() {
        int l;
        PagerState pagerState = this.pager;
        // Kinds 2, 3 and any kind not otherwise listed return the same o() reading; only kinds 0,
        // 1, 4 and 5 differ from it.
        switch (this.kind) {
            case 0:
                l = pagerState.r();
                return Integer.valueOf(l);
            case 1:
                l = pagerState.l();
                return Integer.valueOf(l);
            case 2:
                l = pagerState.o();
                return Integer.valueOf(l);
            case 3:
                l = pagerState.o();
                return Integer.valueOf(l);
            case 4:
                // Kind 4 uses t.h() while k.b() is true, and otherwise falls back to the same l()
                // reading as kind 1.
                if (pagerState.k.b()) {
                    l = pagerState.t.h();
                } else {
                    l = pagerState.l();
                }
                return Integer.valueOf(l);
            case 5:
                // while scrolling, pick the pending target page or the neighbour once the offset passes the threshold
                l = pagerState.k(!pagerState.k.b() ? pagerState.l() : pagerState.s.h() != -1 ? pagerState.s.h() : Math.abs(pagerState.m()) >= Math.abs(Math.min(pagerState.q.Z(i0.d0_2.a), ((float) pagerState.p()) / 2.0f) / ((float) pagerState.p())) ? ((Boolean) pagerState.I.getValue()).booleanValue() ? pagerState.e + 1 : pagerState.e : pagerState.l());
                return Integer.valueOf(l);
            default:
                l = pagerState.o();
                return Integer.valueOf(l);
        }
    }
}
