/*
 * Continuation frame for a suspended emit on the a1.n3 collector. On resume it stores the result,
 * sets the sign bit in stateBits and calls emit again with itself.
 */
package app.emotion3;

public final class FlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateBits;
    public Object value;
    public final a1.n3 collector;

    public FlowCollectorContinuation(a1.n3 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
