/*
 * Suspension frame for the static PushDependencies.initialize; source and snapshot survive
 * suspension, and invokeSuspend calls initialize with the owner, null and this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {

    public PushDependencies source;
    public ConsentSnapshot snapshot;
    public int label;
    public final PushDependencies owner;
    public Object result;

    public InitContinuation(PushDependencies owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return PushDependencies.initialize(this.owner, null, this);
    }
}
