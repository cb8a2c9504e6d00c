package app.push;

import android.content.Context;

public final class StartContinuation extends ht.c_2 {

    public Context context;
    public Object input;
    public int label;
    public final PushSdk owner;
    public PushConfig state;
    public Object result;

    public StartContinuation(PushSdk owner, ht.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit of label marks a resumption, so initializeInternal continues with
        // the saved context, input and state.
        return this.owner.initializeInternal(null, null, this);
    }
}
