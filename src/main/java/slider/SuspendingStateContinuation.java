package slider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendingStateContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed before transform is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return Transformer.transform(null, null, this);
    }
}
