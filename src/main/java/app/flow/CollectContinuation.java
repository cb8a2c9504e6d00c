package app.flow;

public final class CollectContinuation extends ht.c_2 {
    public int label;
    public Object result;
    public final CachedListCollector collector;

    public CollectContinuation(CachedListCollector collector, ft.c_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Like EmitContinuation, resuming re-enters emit rather than collect, after setting the
        // sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
