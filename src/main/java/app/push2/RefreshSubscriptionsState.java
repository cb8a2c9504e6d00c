/*
 * Continuation for PushController.refreshSubscriptions that keeps only the resume result and its
 * flag bits, then re-enters that method with itself.
 */
package app.push2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSubscriptionsState extends ContinuationImpl {

    public int resultBits;
    public Object result;
    public final PushController owner;

    public RefreshSubscriptionsState(PushController pushController, Continuation continuation) {
        super(continuation);
        this.owner = pushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps any stored low bits, so for example 2 becomes
        // Integer.MIN_VALUE | 2.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.refreshSubscriptions(this);
    }
}
