/*
 * Holds the suspended state of PushInitializer.initialize: a boolean, a PushData and the result
 * persist between resumptions, and invokeSuspend re-enters initialize with this object and
 * placeholder arguments.
 */
package app.weltero;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pushmodel.PushData;

public final class ShowNotificationContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public PushData L$0;

    public final PushInitializer owner;

    public ShowNotificationContinuation(PushInitializer pushInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pushInitializer;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this resumption while the lower bits keep the saved state
        // number.
        this.label |= Integer.MIN_VALUE;
        return PushInitializer.initialize(this.owner, null, false, null, this);
    }
}
