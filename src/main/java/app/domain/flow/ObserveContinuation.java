/*
 * Continuation object for suspending calls of PushSettingsStore.isAnyPushEnabled. It keeps the
 * resumed value, a label word and two boolean slots across suspensions.
 */
package app.domain.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final /* synthetic */ PushSettingsStore this$0;

    public ObserveContinuation(PushSettingsStore pushSettingsStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushSettingsStore;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume, sets label's top bit and calls isAnyPushEnabled again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isAnyPushEnabled(this);
    }
}
