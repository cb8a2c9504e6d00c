/*
 * Continuation state for a suspending emit on NavigationEffectCollector. On resume it saves the
 * result, marks the label and calls emit again with itself, so the work continues from the saved
 * label.
 */
package app.flow2;

import app.mapping.NavigationEffectCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public final NavigationEffectCollector emitter;

    public EmitContinuation(NavigationEffectCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved so the re-entered emit call can read the resumed value.
        this.result = obj;
        // Sign bit marks the state machine as resumed
        this.label = this.label | Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
