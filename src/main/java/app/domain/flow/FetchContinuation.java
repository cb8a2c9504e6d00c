package app.domain.flow;

import ht.c_2;

public final class FetchContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ PushSettingsStore this$0;

    public FetchContinuation(PushSettingsStore pushSettingsStore, c_2 continuation) {
        super(continuation);
        this.this$0 = pushSettingsStore;
    }

    @Override // ht.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters isChannelEnabled with a null first argument
        // and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isChannelEnabled(null, this);
    }
}
