package app.article3;

import app.ui3.x2;

import player.state.PlaybackState3;

/**
 * index selects the body: 0 watches a count, any other value delivers a PlaybackState3.
 */
public final class StateObserver extends ht.i_2 implements rt.p_2
{
    public final int index;
    public final x2 sourceState;
    public final f1.z0_2 visible;
    
    public StateObserver(x2 sourceState, f1.z0_2 visible, ft.c_2 continuation, int index)
    {
        super(2, continuation);
        this.index = index;
        this.sourceState = sourceState;
        this.visible = visible;
    }
    
    @Override
    public final ft.c_2 create(Object o, ft.c_2 continuation)
    {
        // Any nonzero index is copied as 1.
        switch(index)
        {
            case 0:
            {
                f1.z0_2 visibleState = this.visible;
                return new StateObserver(this.sourceState, visibleState, continuation, 0);
            }
            default:
            {
                f1.z0_2 visibleState = this.visible;
                return new StateObserver(this.sourceState, visibleState, continuation, 1);
            }
        }
    }
    
    @Override
    public final Object invoke(Object o, Object o1)
    {
        int caseIndex = this.index;
        sw.y_2 scope = (sw.y_2) o;
        ft.c_2 continuation = (ft.c_2) o1;
        // Both cases run the body at once and return unit; nothing here suspends.
        switch(caseIndex)
        {
            case 0:
            {
                StateObserver stateObserver = (StateObserver) create(scope, continuation);
                at.b0_2 unit = at.b0_2.a;
                stateObserver.invokeSuspend(unit);
                return unit;
            }
            default:
            {
                StateObserver stateObserver = (StateObserver) create(scope, continuation);
                at.b0_2 unit = at.b0_2.a;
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
                at.a_2.f(o);
                // Only a count above zero turns visible on. It is never turned off here, and
                // visible must hold a Boolean.
                if(((Number) this.sourceState.getValue()).intValue() > 0)
                {
                    f1.z0_2 visibleState = this.visible;
                    // Skips the write when it is already true.
                    if(!ComposeBlocks.readBoolean(visibleState))
                        visibleState.setValue(Boolean.TRUE);
                }
                return at.b0_2.a;
            }
            default:
            {
                at.a_2.f(o);
                PlaybackState3 value = (PlaybackState3) this.sourceState.getValue();
                // A null state is not delivered.
                if(value != null)
                {
                    // For index 1, visible must hold an rt.l, or the cast throws.
                    f1.z0_2 visibleState = this.visible;
                    ((rt.l) visibleState.getValue()).invoke(value);
                }
                return at.b0_2.a;
            }
        }
    }
}
