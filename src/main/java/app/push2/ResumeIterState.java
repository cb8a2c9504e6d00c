/*
 * Keeps a list, its iterator, an index and four boolean flags across suspension of
 * PushController.applyChannelPreferences, and re-enters that method with itself when resumed.
 */
package app.push2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeIterState extends ContinuationImpl {

    public boolean changed;
    public boolean enabled;
    public boolean skipped;
    public List items;
    public Iterator iterator;
    public int index;
    public Object result;
    public int resultBits;
    public boolean flag;
    public final PushController owner;

    public ResumeIterState(PushController pushController, Continuation continuation) {
        super(continuation);
        this.owner = pushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultBits |= Integer.MIN_VALUE;
        // Every resumption calls applyChannelPreferences with four false arguments and this
        // object, after the sign bit of resultBits is set.
        return this.owner.applyChannelPreferences(false, false, false, false, this);
    }
}
