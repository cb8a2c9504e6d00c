/*
 * Resumption frame for a suspended SwitchingFlowCollector.emit call, keeping the resumed result
 * and a label state.
 */
package app.paging;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlowCollector this$0;

    public FirstEmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower label bits intact; emit is then re-entered with
        // null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
