/*
 * Saves an iterator and an index while PushController.synchronizeSubscriptionState is suspended,
 * and calls that method again with itself on resumption.
 */
package app.push2;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeIteratorState extends ContinuationImpl {

    public int index;
    public Object result;
    public int resultBits;
    public Iterator iterator;
    public final PushController owner;

    public ResumeIteratorState(PushController pushController, Continuation continuation) {
        super(continuation);
        this.owner = pushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns on only the sign bit, so a resultBits of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.synchronizeSubscriptionState(this);
    }
}
