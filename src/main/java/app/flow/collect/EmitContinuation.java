/*
 * Suspension frame for CollectorAdapter.emit. On resume it stores the result, sets the top bit of
 * label and calls emit again with a null value and this frame.
 */
package app.flow.collect;

import app.ui.CollectorAdapter;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CollectorAdapter collector;
    public Object result;
    public int label;

    public EmitContinuation(CollectorAdapter collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
