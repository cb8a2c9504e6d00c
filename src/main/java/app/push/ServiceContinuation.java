/*
 * Suspension frame for LogWriter.rotateLogs that holds label and result; invokeSuspend re-enters
 * rotateLogs with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {

    public int label;
    public final LogWriter owner;
    public Object result;

    public ServiceContinuation(LogWriter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.rotateLogs(this);
    }
}
