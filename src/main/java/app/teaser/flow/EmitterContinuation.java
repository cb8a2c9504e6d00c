/*
 * Holds the state of a suspended HintCountEmitter.emit call: the collector, the resumed value and
 * the label. On resume it re-enters emit, passing itself rather than a new value.
 */
package app.teaser.flow;

public final class EmitterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final HintCountEmitter collector;
    public Object result;
    public int label;

    public EmitterContinuation(final HintCountEmitter collector, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
