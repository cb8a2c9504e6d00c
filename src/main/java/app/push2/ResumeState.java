/*
 * Keeps an int step and a flag across suspension of PushController.syncRecommendedChannel, and
 * re-enters that method with itself when resumed.
 */
package app.push2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

    public int step;
    public Object result;
    public int resultBits;
    public boolean flag;
    public final PushController owner;

    public ResumeState(PushController pushController, Continuation continuation) {
        super(continuation);
        this.owner = pushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a resultBits of 2 reads as Integer.MIN_VALUE | 2
        // afterwards.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.syncRecommendedChannel(false, this);
    }
}
