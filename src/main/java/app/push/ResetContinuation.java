package app.push;

public final class ResetContinuation extends ht.c_2 {

    public String key;
    public int label;
    public final PushSdk owner;
    public Object result;

    public ResetContinuation(PushSdk owner, ht.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit of label marks a resumption, so awaitInitWithTimeout continues with
        // the saved key.
        return this.owner.awaitInitWithTimeout(null, this);
    }
}
