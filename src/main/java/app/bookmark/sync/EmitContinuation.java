/*
 * Holds the resume state for SwitchingFlowCollector.emit: when resumed, invokeSuspend stores the
 * result, flags the label and calls emit again with this continuation.
 */
package app.bookmark.sync;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    /**
     * Resume point; invokeSuspend only ever sets its sign bit and leaves the other bits unchanged.
     */
    public int label;
    public Object result;
    public final SwitchingFlowCollector collector;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering emit.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
