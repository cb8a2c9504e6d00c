/*
 * Reads from a LazyListState when invoked, with kind choosing a Boolean test, a single integer or
 * a pair of integers.
 */
package app.teaser;

import androidx.compose.foundation.lazy.LazyListState;

public final class PageStateSupplier implements kotlin.jvm.functions.Function0 {
    public final LazyListState state;
    public final int kind;

    public PageStateSupplier(LazyListState listState, int i) {
        this.kind = i;
        this.state = listState;
    }

    @Override
    public final Object invoke() {
        int i;
        LazyListState listState = this.state;
        switch (this.kind) {
            // Kinds 0, 2 and 5 all return whether g() is 0.
            case 0:
                return Boolean.valueOf(listState.g() == 0);
            case 1:
                i = listState.i().n;
                return Integer.valueOf(i);
            case 2:
                return Boolean.valueOf(listState.g() == 0);
            case 3:
                i = listState.g();
                return Integer.valueOf(i);
            case 4:
                i = listState.h();
                return Integer.valueOf(i);
            case 5:
                return Boolean.valueOf(listState.g() == 0);
            // Any kind outside 0 to 5, negatives included, builds an at.l from g() and then h();
            // the two are taken in separate reads.
            default:
                Integer valueOf = Integer.valueOf(listState.g());
                Integer valueOf2 = Integer.valueOf(listState.h());
                return new at.l(valueOf, valueOf2);
        }
    }
}
