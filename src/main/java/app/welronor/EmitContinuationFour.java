package app.welronor;

import ht.c_2;

/**
 * Resume frame for SyncStateMapper.emit; label and result outlive each suspension.
 */
public final class EmitContinuationFour extends c_2 {

    public int label;
    public Object result;
    public final SyncStateMapper owner;

    public EmitContinuationFour(SyncStateMapper owner, ft.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit this frame is resuming, not new.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
