/*
 * Holds a key string for PushController.unsubscribeFromChannel between suspension and resumption.
 */
package app.push2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeKeyState extends ContinuationImpl {

    public Object result;
    public int resultBits;
    public String key;
    public final PushController owner;

    public ResumeKeyState(PushController pushController, Continuation continuation) {
        super(continuation);
        this.owner = pushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultBits |= Integer.MIN_VALUE;
        // The method is re-entered with a null key argument and this object, after the resumed
        // value has been stored in result.
        return this.owner.unsubscribeFromChannel(null, this);
    }
}
