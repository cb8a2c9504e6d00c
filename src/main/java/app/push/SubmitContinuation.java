/*
 * Suspension frame for PushSdk.registerPushToken; flow, input, key and the InitializedState
 * survive suspension, and invokeSuspend re-enters that method with null and this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {

    public bx.f_2 flow;
    public Object input;
    public String key;
    public int label;
    public final PushSdk owner;
    public InitializedState state;
    public Object result;

    public SubmitContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerPushToken(null, this);
    }
}
