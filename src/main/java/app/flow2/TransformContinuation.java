/*
 * Continuation state for a suspending produce call on ComposeRuntimeConstants. On resume it
 * records the resumed value, sets the label's sign bit and calls produce again with itself. The
 * collector, state and value fields start empty, and only producer is set at construction.
 */
package app.flow2;

import app.runtime.ComposeRuntimeConstants;

public final class TransformContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ComposeRuntimeConstants producer;
    public ComposeRuntimeConstants collector;
    public Description state;
    public Object value;

    public TransformContinuation(ComposeRuntimeConstants producer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so the re-entered produce call can pick up the resumed result.
        this.value = obj;
        // Sign bit marks the state machine as resumed
        this.label = this.label | Integer.MIN_VALUE;
        return this.producer.produce(null, this);
    }
}
