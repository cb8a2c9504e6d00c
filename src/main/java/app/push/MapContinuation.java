/*
 * Suspension frame for PushSdk.unsubscribe; items and source survive suspension, and invokeSuspend
 * re-enters unsubscribe with null and this frame.
 */
package app.push;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {

    public List items;
    public int label;
    public final PushSdk owner;
    public PushSdk source;
    public Object result;

    public MapContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.unsubscribe(null, this);
    }
}
