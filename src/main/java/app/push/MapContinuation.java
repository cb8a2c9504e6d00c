package app.push;

import java.util.List;

public final class MapContinuation extends ht.c_2 {

    public List items;
    public int label;
    public final PushSdk owner;
    public PushSdk source;
    public Object result;

    public MapContinuation(PushSdk owner, ht.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit of label marks a resumption, so unsubscribe continues with the
        // saved items and source.
        return this.owner.unsubscribe(null, this);
    }
}
