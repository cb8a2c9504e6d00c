/*
 * Suspension frame for PushSdk.awaitInitialized; input and key keep that call's values across
 * suspension, and invokeSuspend re-enters it with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Object input;
    public String key;
    public int label;
    public final PushSdk owner;
    public Object result;

    public FetchContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's sign bit to flag the resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitInitialized(null, this);
    }
}
