/*
 * Continuation frame for SyncStateMapper.emit, keeping label and result; resuming calls emit again
 * with a null value and itself.
 */
package app.welronor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationOne extends ContinuationImpl {

    public int label;
    public Object result;
    public final SyncStateMapper owner;

    public EmitContinuationOne(SyncStateMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on every resume; the low-bit step number is kept.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
