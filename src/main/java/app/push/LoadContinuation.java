/*
 * Suspension frame for PushSdk.getSubscribedChannels; next survives suspension, and invokeSuspend
 * re-enters that method with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public PushSdk next;
    public int label;
    public final PushSdk owner;
    public Object result;

    public LoadContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSubscribedChannels(this);
    }
}
