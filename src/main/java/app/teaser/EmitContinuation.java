/*
 * Continuation used while SwitchingFlowCollector.emit is suspended; resuming it stores the result
 * and calls emit again with this same object, so the collector can continue where it stopped.
 */
package app.teaser;

import app.flow.collect.SwitchingFlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
