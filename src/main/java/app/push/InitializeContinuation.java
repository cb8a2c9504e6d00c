/*
 * Suspension frame for the static PushSdk.syncChannels that keeps the request Description across
 * suspension; invokeSuspend calls syncChannels with the owner, null and this frame.
 */
package app.push;

import app.flow2.Description;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitializeContinuation extends ContinuationImpl {

    public Description request;
    public int label;
    public final PushSdk owner;
    public Object result;

    public InitializeContinuation(PushSdk owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return PushSdk.syncChannels(this.owner, null, this);
    }
}
