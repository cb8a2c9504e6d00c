/*
 * Continuation frame for NetworkStateFlow.emit that keeps the step label and resumed result; on
 * resume it re-enters emit with a null value and itself as the continuation.
 */
package app.network;

import app.networkstate.NetworkStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final NetworkStateFlow owner;

    public NetworkEmitContinuation(NetworkStateFlow owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label; the step number in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return NetworkStateFlow.emit(owner, null, this);
    }
}
