/*
 * Coroutine body with two behaviours chosen by index, neither of which suspends, and invoke runs
 * it at once. Index 0 sets visible to true once sourceState's number rises above 0 and never sets
 * it back. Any other index reads a nullable PlaybackState3 from sourceState and, when one is
 * present, passes it to the function held in visible.
 */
package app.article3;

import androidx.compose.runtime.State;

import player.state.PlaybackState3;

public final class StateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2
{
    /**
     * 0 selects the counter behaviour; any other value selects the playback behaviour.
     */
    public final int index;
    public final State sourceState;
    public final androidx.compose.runtime.MutableState visible;
    
    public StateObserver(State sourceState, androidx.compose.runtime.MutableState visible, kotlin.coroutines.Continuation continuation, int index)
    {
        super(2, continuation);
        this.index = index;
        this.sourceState = sourceState;
        this.visible = visible;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation)
    {
        // The index is normalized: 0 stays 0 and any other value becomes 1, so 7 gives 1, which
        // still takes the default branch.
        switch(index)
        {
            case 0:
            {
                androidx.compose.runtime.MutableState visibleState = this.visible;
                return new StateObserver(this.sourceState, visibleState, continuation, 0);
            }
            default:
            {
                androidx.compose.runtime.MutableState visibleState = this.visible;
                return new StateObserver(this.sourceState, visibleState, continuation, 1);
            }
        }
    }
    
    @Override
    public final Object invoke(Object o, Object o1)
    {
        // Both cases do the same: build a fresh copy, run it immediately and return Unit.
        int caseIndex = this.index;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        switch(caseIndex)
        {
            case 0:
            {
                StateObserver stateObserver = (StateObserver) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                stateObserver.invokeSuspend(unit);
                return unit;
            }
            default:
            {
                StateObserver stateObserver = (StateObserver) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                stateObserver.invokeSuspend(unit);
                return unit;
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(Object o)
    {
        switch(this.index)
        {
            case 0:
            {
                kotlin.ResultKt.throwOnFailure(o);
                // A value of 0 or -1 does nothing; 3 sets visible to true.
                if(((Number) this.sourceState.getValue()).intValue() > 0)
                {
                    androidx.compose.runtime.MutableState visibleState = this.visible;
                    // Writes only when visible is not already true, so no write happens that would
                    // leave the value the same.
                    if(!ComposeBlocks.readBoolean(visibleState))
                        visibleState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                kotlin.ResultKt.throwOnFailure(o);
                PlaybackState3 value = (PlaybackState3) this.sourceState.getValue();
                // A null value means no playback state yet, and the callback is not called.
                if(value != null)
                {
                    // For index 1, visible must hold an kotlin.jvm.functions.Function1, or the cast throws.
                    androidx.compose.runtime.MutableState visibleState = this.visible;
                    ((kotlin.jvm.functions.Function1) visibleState.getValue()).invoke(value);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
