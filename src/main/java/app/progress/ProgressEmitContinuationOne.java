/*
 * Continuation frame for AudioProgressFlowMapper.emit: keeps its step label and last result, and
 * on resume calls emit again with a null value and itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressEmitContinuationOne extends ContinuationImpl {

    public int label;
    public Object result;
    public final AudioProgressFlowMapper owner;

    public ProgressEmitContinuationOne(AudioProgressFlowMapper owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the step number in the low bits is preserved.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
