package app.flow4;

import ht.c_2;

/**
 * Resume frame for FeedRepository.fetchItems; label and result keep its progress across a
 * suspension.
 */
public final class CollectContinuation extends c_2 {

    public int label;
    public Object result;
    public final FeedRepository outer;

    public CollectContinuation(FeedRepository outer, c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchItems with this frame so it continues from the stored label.
        return FeedRepository.fetchItems(outer, this);
    }
}
