/*
 * Suspension state for a collector's emit: when resumed, it stores the result, sets the sign bit
 * of resultState and calls collector.emit again with itself as the continuation. emit can then
 * pick up from this object where it stopped.
 */
package news.feed;

import app.ui.n3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NewsCollectContinuation extends ContinuationImpl {
    public final n3 collector;
    public int resultState;
    public Object result;

    public NewsCollectContinuation(n3 collectorAdapter, Continuation continuation) {
        super(continuation);
        this.collector = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering emit; emit gets null as its value, and the
        // awaited result travels in the result field.
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
