/*
 * Suspension frame for SwitchingFlowCollector.emit: result and label survive suspension, and
 * invokeSuspend re-enters emit with a null value and this frame.
 */
package app.push;

import app.flow.collect.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public int label;
    public final SwitchingFlowCollector owner;
    public Object result;

    public EmitContinuation(SwitchingFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the frame as resumed before emit runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
