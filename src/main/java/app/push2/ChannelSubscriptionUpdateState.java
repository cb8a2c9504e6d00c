/*
 * Saves a token string and a flag across suspension of PushController.updateChannelSubscription,
 * and calls back into that method when resumed.
 */
package app.push2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelSubscriptionUpdateState extends ContinuationImpl {

    public boolean flag;
    public Object result;
    public int resultBits;
    public String token;
    public final PushController owner;

    public ChannelSubscriptionUpdateState(PushController pushController, Continuation continuation) {
        super(continuation);
        this.owner = pushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before the method is re-entered, so result already holds it
        // when updateChannelSubscription runs.
        this.result = obj;
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.updateChannelSubscription(null, false, this);
    }
}
