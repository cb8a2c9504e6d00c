/*
 * Suspension frame for PushSdk.initialize; the Mutex, input, service and PushConfig survive
 * suspension, and invokeSuspend re-enters initialize with two nulls and this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {

    public kotlinx.coroutines.sync.Mutex flow;
    public Object input;
    public int label;
    public final PushSdk owner;
    public PushSdk service;
    public PushConfig state;
    public Object result;

    public RegisterContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(null, null, this);
    }
}
