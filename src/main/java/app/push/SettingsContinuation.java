/*
 * Suspension frame for the static ViewUtils.retryWithBackoff; attempt, retryCount, scale, key and
 * both callbacks survive suspension, and invokeSuspend re-enters that method with null and zero
 * arguments and this frame.
 */
package app.push;

import app.util.ViewUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {

    public int attempt;
    public int retryCount;
    public float scale;
    public String key;
    public kotlin.jvm.functions.Function1 onFailure;
    public kotlin.jvm.functions.Function1 onSuccess;
    public int label;
    public Object result;

    public SettingsContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return ViewUtils.retryWithBackoff(null, 0, 0, 0.0F, null, null, this);
    }
}
