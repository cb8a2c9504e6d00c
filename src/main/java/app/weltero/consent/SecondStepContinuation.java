/*
 * Suspended-call frame for PushConsentManager.hasConsent. On resume it records the result, sets
 * the sign bit of $$slotId to mark the call as resumed, and re-enters hasConsent with itself.
 */
package app.weltero.consent;

import continuations.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public final PushConsentManager owner;
    public Object result;
    public int $$slotId;

    public SecondStepContinuation(PushConsentManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = $$slotId;
        $$slotId = i | Integer.MIN_VALUE;
        return owner.hasConsent(this);
    }
}
