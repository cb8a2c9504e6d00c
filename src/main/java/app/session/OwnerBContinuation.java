/*
 * Resume frame for ProgressHost.collect. invokeSuspend saves the result, sets the sign bit of
 * label to flag a resumption, and re-enters collect with null arguments and this frame.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerBContinuation extends ContinuationImpl {
    public final ProgressHost this$0;
    public int label;
    public Object result;

    public OwnerBContinuation(ProgressHost progressHost, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = progressHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, null, this);
    }
}
