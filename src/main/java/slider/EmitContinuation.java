/*
 * Holds the suspended state of the collector's emit: one saved object, the result and label
 * persist, and invokeSuspend passes this object back into emit with a null value.
 */
package slider;

import app.session.k_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final k_2 collector;
    public Object L$0;
    public Object result;
    public int label;

    public EmitContinuation(k_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this resumption in label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
