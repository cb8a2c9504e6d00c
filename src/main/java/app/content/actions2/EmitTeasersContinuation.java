/*
 * Continuation used while the collector's emit is suspended. When resumed it records the outcome
 * in result, flags state by setting its highest bit (-2147483648), and calls emit once more,
 * passing null and itself.
 */
package app.content.actions2;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitTeasersContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final SwitchingFlowCollector collector;

    public EmitTeasersContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state = this.state | -2147483648;
        return this.collector.emit(null, (Continuation) this);
    }
}
