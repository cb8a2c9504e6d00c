package app.push;

public final class InitContinuation extends ht.c_2 {

    public PushDependencies source;
    public ConsentSnapshot snapshot;
    public int label;
    public final PushDependencies owner;
    public Object result;

    public InitContinuation(PushDependencies owner, ht.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this frame as resumed, so initialize continues from the saved
        // label and fields.
        this.label |= Integer.MIN_VALUE;
        return PushDependencies.initialize(this.owner, null, this);
    }
}
