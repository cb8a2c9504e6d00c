/*
 * Suspension frame for PushSdk.initializeInternal; context, input and the PushConfig survive
 * suspension, and invokeSuspend re-enters that method with two nulls and this frame.
 */
package app.push;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {

    public Context context;
    public Object input;
    public int label;
    public final PushSdk owner;
    public PushConfig state;
    public Object result;

    public StartContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initializeInternal(null, null, this);
    }
}
