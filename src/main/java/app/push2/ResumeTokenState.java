/*
 * Saves a token string and a flag across suspension of PushController.updatePushSubscription, then
 * re-enters that method with itself.
 */
package app.push2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeTokenState extends ContinuationImpl {

    public boolean flag;
    public Object result;
    public int resultBits;
    public String token;
    public final PushController owner;

    public ResumeTokenState(PushController pushController, Continuation continuation) {
        super(continuation);
        this.owner = pushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultBits |= Integer.MIN_VALUE;
        // Resumption calls updatePushSubscription with null, false, null and this object, after
        // setting the sign bit of resultBits.
        return this.owner.updatePushSubscription(null, false, null, this);
    }
}
