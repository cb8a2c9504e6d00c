/*
 * Continuation object for suspending calls of PushSettingsStore.isChannelEnabled. It holds the
 * value the call resumes with and a label word between suspensions.
 */
package app.domain.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ PushSettingsStore this$0;

    public FetchContinuation(PushSettingsStore pushSettingsStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushSettingsStore;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters isChannelEnabled with a null first argument
        // and this object, which now carries result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isChannelEnabled(null, this);
    }
}
