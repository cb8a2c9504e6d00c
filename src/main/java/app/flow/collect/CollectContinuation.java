/*
 * Suspension frame for SwitchingFlowCollector.emit. On resume it stores the result, sets the top
 * bit of label and calls emit again with a null value and this frame.
 */
package app.flow.collect;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(SwitchingFlowCollector switchingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
