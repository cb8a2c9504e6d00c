/*
 * Continuation for the collector's suspending emit. On resume it saves the result, sets the sign
 * bit of state, and calls emit again with itself and a null value, so emit can recognize the
 * resumption and continue from its saved point.
 */
package app.content.actions2;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitBookmarksContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final SwitchingFlowCollector collector;

    public EmitBookmarksContinuation(SwitchingFlowCollector collector, Continuation completion) {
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
