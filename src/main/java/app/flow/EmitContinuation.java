/*
 * Suspended state for CachedListCollector.emit; invokeSuspend stores the resumed value in result
 * and re-enters emit with itself.
 */
package app.flow;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CachedListCollector collector;

    public EmitContinuation(CachedListCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with its top bit and leaves the lower bits of the step intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
