/*
 * Lets StateViewModel.delayThenUpdate resume: invokeSuspend stores the resumed value, marks flags
 * and calls back into that method with this object.
 */
package app.settings5;

import app.coroutines.Continuation;

// Suspension state for the suspending StateViewModel.delayThenUpdate call.
public final class LoadContinuation extends Continuation {
    public final StateViewModel owner;
    public int flags;
    public Object result;

    public LoadContinuation(StateViewModel stateViewModel, Continuation continuation) {
        super(continuation);
        owner = stateViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The resumed value is stored in result before this, so delayThenUpdate can read it when
        // it re-enters.
        flags |= Integer.MIN_VALUE;
        return StateViewModel.delayThenUpdate(owner, this);
    }
}
