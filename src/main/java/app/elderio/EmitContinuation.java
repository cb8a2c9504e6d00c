/*
 * Continuation frame for SwitchingFlowCollector.emit: when resumed, it stores the result and calls
 * emit again with itself, so the suspended emit can continue from its saved label and state.
 */
package app.elderio;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl
{
    public int label;
    public int savedState;
    public Object result;
    public final SwitchingFlowCollector collector;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the coroutine state-machine convention uses to mark a
        // frame that is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because the real value travels through this frame.
        return collector.emit(null, this);
    }
}
