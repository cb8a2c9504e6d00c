/*
 * Suspension frame for the static LogWriter.writeLogs2 that holds label and result; invokeSuspend
 * calls writeLogs2 with the owner, null and this frame.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceAContinuation extends ContinuationImpl {

    public int label;
    public final LogWriter owner;
    public Object result;

    public ServiceAContinuation(LogWriter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return LogWriter.writeLogs2(this.owner, null, this);
    }
}
