/*
 * Saves two lists, an iterator, a name, a count, an index and a flag while
 * PushController.updateChannelSubscriptions is suspended, then re-enters that method with itself.
 */
package app.push2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeListCountState extends ContinuationImpl {

    public List items;
    public Iterator iterator;
    public String name;
    public int count;
    public int index;
    public boolean flag;
    public Object result;
    public int resultBits;
    public List list;
    public final PushController owner;

    public ResumeListCountState(PushController pushController, Continuation continuation) {
        super(continuation);
        this.owner = pushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits as they were, so 4 becomes Integer.MIN_VALUE
        // | 4.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.updateChannelSubscriptions(null, this);
    }
}
