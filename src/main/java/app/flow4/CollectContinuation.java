/*
 * Continuation frame for FeedRepository.fetchItems that keeps a step label and the last resumed
 * result, and on resume calls fetchItems again with itself.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final FeedRepository outer;

    public CollectContinuation(FeedRepository outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return FeedRepository.fetchItems(outer, this);
    }
}
