/*
 * Suspend block that sets the system bar appearance from a Boolean Compose state: when run, it
 * reads the state once and sends a StatusBarState to the SystemBarController. Both kind values
 * behave the same, and create copies the controller, state and kind into a fresh instance for each
 * run. invoke builds that instance and runs its body directly with Unit, finishing without
 * suspending.
 */
package app.teaser;

import app.media.StatusBarState;
import app.media.SystemBarController;

import androidx.compose.runtime.State;

public final class LoadingStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SystemBarController onResult;
    public final State isEnabled;

    public LoadingStateCoroutine(SystemBarController systemBarController, State readOnlyState, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.onResult = systemBarController;
        this.isEnabled = readOnlyState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy takes its kind from the instance create is called on: kind 0 stays 0, and any
        // other kind becomes 1.
        int i = this.kind;
        switch (i) {
            case 0:
                State isEnabled = this.isEnabled;
                return new LoadingStateCoroutine(this.onResult, isEnabled, continuation, 0);
            default:
                State isEnabled2 = this.isEnabled;
                return new LoadingStateCoroutine(this.onResult, isEnabled2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                LoadingStateCoroutine loadingStateCoroutine = (LoadingStateCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The body never suspends, so calling invokeSuspend directly and returning Unit
                // completes the work inside invoke.
                loadingStateCoroutine.invokeSuspend(unit);
                return unit;
            default:
                LoadingStateCoroutine loadingStateCoroutine2 = (LoadingStateCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                loadingStateCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows if the incoming result carries an exception, before the
                // state is read.
                kotlin.ResultKt.throwOnFailure(result);
                // A true value sends StatusBarState(false, false) and a false value sends
                // StatusBarState(true, true); no mixed pair is sent, and a null state value throws
                // NullPointerException on unboxing.
                if (((Boolean) this.isEnabled.getValue()).booleanValue()) {
                    this.onResult.update(new StatusBarState(false, false));
                } else {
                    this.onResult.update(new StatusBarState(true, true));
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                if (((Boolean) this.isEnabled.getValue()).booleanValue()) {
                    this.onResult.update(new StatusBarState(false, false));
                } else {
                    this.onResult.update(new StatusBarState(true, true));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
