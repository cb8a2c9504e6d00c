/*
 * Coroutine body that updates the visible flag once without suspending. It sets true when isOpen
 * is false and false when isOpen and isDismissed are both true. It leaves the flag alone when
 * isOpen is true and isDismissed false.
 */
package app.article3;

public final class ResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final boolean isOpen;
    public final boolean isDismissed;
    public final androidx.compose.runtime.MutableState visible;
    
    public ResetCoroutine(boolean isOpen, boolean isDismissed, androidx.compose.runtime.MutableState visible, kotlin.coroutines.Continuation continuation)
    {
        super(2, continuation);
        this.isOpen = isOpen;
        this.isDismissed = isDismissed;
        this.visible = visible;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation)
    {
        boolean dismissed = this.isDismissed;
        androidx.compose.runtime.MutableState visibleState = this.visible;
        // Copies all three fields into a fresh instance bound to the new continuation; the scope
        // argument plays no part.
        return new ResetCoroutine(this.isOpen, dismissed, visibleState, continuation);
    }
    
    @Override
    public final Object invoke(Object o, Object o1)
    {
        ResetCoroutine resetCoroutine = (ResetCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body straight away and returns Unit rather than the body's result.
        resetCoroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object o)
    {
        // Rethrows if the resume value carries a failure.
        kotlin.ResultKt.throwOnFailure(o);
        boolean open = this.isOpen;
        androidx.compose.runtime.MutableState visibleState = this.visible;
        if(!open)
            visibleState.setValue(Boolean.TRUE);
        else if(this.isDismissed)
            visibleState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
