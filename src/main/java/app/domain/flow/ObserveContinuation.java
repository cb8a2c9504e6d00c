package app.domain.flow;

import ht.c_2;

public final class ObserveContinuation extends c_2 {
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final /* synthetic */ PushSettingsStore this$0;

    public ObserveContinuation(PushSettingsStore pushSettingsStore, c_2 continuation) {
        super(continuation);
        this.this$0 = pushSettingsStore;
    }

    @Override // ht.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // result keeps the value this frame resumed with. Z$0 and Z$1 hold two booleans for
        // isAnyPushEnabled across suspension.
        return this.this$0.isAnyPushEnabled(this);
    }
}
