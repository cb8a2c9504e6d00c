/*
 * Suspension frame for PushSdk.awaitInitWithTimeout; key survives suspension, and invokeSuspend
 * re-enters that method with null and this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {

    public String key;
    public int label;
    public final PushSdk owner;
    public Object result;

    public ResetContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitInitWithTimeout(null, this);
    }
}
