package app.flow5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper
        extends ContinuationImpl {
    public int state;
    public Object result;
    public final PushSettings owner;

    public ContinuationWrapper(PushSettings pushSettings, ContinuationImpl continuation) {
        this.owner = pushSettings;
        super(continuation);
    }

    @Override 
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of state and keeps the other bits, then re-enters resetChannels with
        // this same object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resetChannels(this);
    }
}
