/*
 * Holds the suspended state of CachedListCollector.emit: label tracks the step reached and result
 * holds the value delivered on resume.
 */
package app.flow;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CachedListCollector collector;

    public CollectContinuation(CachedListCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters emit with this continuation and a null value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
