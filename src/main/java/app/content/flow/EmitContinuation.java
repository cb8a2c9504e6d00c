/*
 * Wraps the suspend callback behind CollectorAdapter.emit. When resumed, invokeSuspend stores the
 * incoming value, marks label and calls emit again with this same object, so result and label are
 * carried into that call.
 */
package app.content.flow;

import kotlin.coroutines.Continuation;
import app.coroutines.impl.ContinuationStep;
import app.ui.CollectorAdapter;

public final class EmitContinuation extends ContinuationStep {
    /**
     * Adapter whose emit is re-entered on each resume.
     */
    public final CollectorAdapter flow;
    public Object result;
    public int label;

    public EmitContinuation(CollectorAdapter collectorAdapter, Continuation continuation) {
        super(continuation);
        this.flow = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null on this path, and whatever emit returns is passed back
        // unchanged.
        return this.flow.emit(null, this);
    }
}
