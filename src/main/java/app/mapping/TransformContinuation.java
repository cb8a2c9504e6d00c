/*
 * Suspension frame for CollectorAdapter.emit in the mapping code. On resume it saves the result,
 * sets the top bit of label and calls emit again with a null value and this frame.
 */
package app.mapping;

import app.ui.CollectorAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public final CollectorAdapter collector;
    public Object result;
    public int label;

    public TransformContinuation(CollectorAdapter collector, Continuation continuation) {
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
