package app.flow.collect;

public final class CollectContinuation extends ht.c_2 {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(SwitchingFlowCollector switchingFlowCollector, ft.c_2 continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so emit continues from the stored label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
