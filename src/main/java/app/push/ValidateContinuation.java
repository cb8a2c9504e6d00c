/*
 * Suspension frame for PushSdk.fetchConsent that holds label and result; invokeSuspend re-enters
 * fetchConsent with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {

    public int label;
    public final PushSdk owner;
    public Object result;

    public ValidateContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConsent(this);
    }
}
