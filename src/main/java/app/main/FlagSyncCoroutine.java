/*
 * Coroutine body run against a CoroutineScope2 that syncs one MutableState with the captured $up
 * flag. create copies $up, the state and the $r8$classId into a fresh instance bound to the given
 * continuation. invoke builds that instance and runs its invokeSuspend once with Unit. No variant
 * suspends, so invoke always returns Unit after the work is done. Variants 0 and 1 only ever move
 * the state from false to true, never back.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import continuations.Continuation;
import core.LazyKt;
import core.Unit;
import coroutines.CoroutineScope2;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import suspend.SuspendLambdaBase;

/**
 * Suspend block with four variants. 0 and 1 set a Boolean state to true; 2 and 3 call the
 * Function0 held in the state. Every variant acts only when $up is true.
 */
public final class FlagSyncCoroutine extends SuspendLambdaBase implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean $up;
    public final /* synthetic */ MutableState $upItem$delegate;

    public /* synthetic */ FlagSyncCoroutine(boolean z, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$up = z;
        this.$upItem$delegate = mutableState;
    }

    @Override // suspend.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new FlagSyncCoroutine(this.$up, this.$upItem$delegate, continuation, 0);
            case 1:
                return new FlagSyncCoroutine(this.$up, this.$upItem$delegate, continuation, 1);
            case 2:
                return new FlagSyncCoroutine(this.$up, this.$upItem$delegate, continuation, 2);
            default:
                return new FlagSyncCoroutine(this.$up, this.$upItem$delegate, continuation, 3);
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Every branch does the same thing: create a new instance and run its body once,
                // never this instance's body. The value returned by invokeSuspend is dropped and
                // Unit is returned.
                FlagSyncCoroutine flagSyncCoroutine = (FlagSyncCoroutine) create(coroutineScope2, continuation);
                Unit unit = Unit.INSTANCE;
                flagSyncCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                FlagSyncCoroutine flagSyncCoroutine2 = (FlagSyncCoroutine) create(coroutineScope2, continuation);
                Unit unit2 = Unit.INSTANCE;
                flagSyncCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                FlagSyncCoroutine flagSyncCoroutine3 = (FlagSyncCoroutine) create(coroutineScope2, continuation);
                Unit unit3 = Unit.INSTANCE;
                flagSyncCoroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                FlagSyncCoroutine flagSyncCoroutine4 = (FlagSyncCoroutine) create(coroutineScope2, continuation);
                Unit unit4 = Unit.INSTANCE;
                flagSyncCoroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override // suspend.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The resumed value goes through LazyKt.throwOnFailure before any state is read or
                // written.
                LazyKt.throwOnFailure(obj);
                if (this.$up) {
                    MutableState mutableState = this.$upItem$delegate;
                    // The read guards the write, so a state that is already true is left
                    // untouched. With $up false nothing changes even while the state is false.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LazyKt.throwOnFailure(obj);
                if (this.$up) {
                    MutableState mutableState2 = this.$upItem$delegate;
                    // Same guarded write as variant 0. For example, $up true with the state false
                    // sets it to true, and a second run then finds true and skips the write.
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        mutableState2.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                LazyKt.throwOnFailure(obj);
                // For these variants the state must hold an Function0, or the cast fails. The
                // handler is read when the block runs, not when it was launched.
                if (this.$up) {
                    ((Function0) this.$upItem$delegate.getValue()).invoke();
                }
                return Unit.INSTANCE;
            default:
                LazyKt.throwOnFailure(obj);
                if (this.$up) {
                    ((Function0) this.$upItem$delegate.getValue()).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
