/*
 * Resumption object for SwitchingFlowCollector.emit. Resuming stores the result, ORs
 * Integer.MIN_VALUE into state and re-enters emit with null and this continuation.
 */
package app.content.actions2;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitRegionsContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final SwitchingFlowCollector collector;

    public EmitRegionsContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit leaves the lower bits of state intact.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, (Continuation) this);
    }
}
