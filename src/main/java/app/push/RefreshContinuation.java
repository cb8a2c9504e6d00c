/*
 * Suspension frame for PushSdk.awaitPrivacyConsent; flags survives suspension, and invokeSuspend
 * re-enters that method with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public int flags;
    public int label;
    public final PushSdk owner;
    public Object result;

    public RefreshContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitPrivacyConsent(this);
    }
}
