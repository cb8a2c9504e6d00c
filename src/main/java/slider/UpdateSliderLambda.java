/*
 * Suspend lambda taking a scope and a float: each invoke builds a fresh copy holding both, runs
 * its invokeSuspend at once, and returns Unit.
 */
package slider;

import app.ui.v4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import sw.a0_2;

public final class UpdateSliderLambda extends SuspendLambda implements Function3 {
    public float fraction;
    public CoroutineScope scope;
    public final SliderState sliderState;

    public UpdateSliderLambda(SliderState sliderState, Continuation continuation) {
        super(3, continuation);
        this.sliderState = sliderState;
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // A non-Number second argument fails this cast before any copy is built.
        float f = ((Number) p2).floatValue();
        Continuation continuation = (Continuation) p3;
        UpdateSliderLambda updateSliderLambda = new UpdateSliderLambda(this.sliderState, continuation);
        updateSliderLambda.scope = coroutineScope;
        updateSliderLambda.fraction = f;
        Unit unit = Unit.INSTANCE;
        updateSliderLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = this.scope;
        float fraction = this.fraction;
        // Fields are read first, then a failure result is rethrown before the call below.
        ResultKt.throwOnFailure(obj);
        // a0_2.x receives the scope, two nulls, a v4 built from the slider state, fraction, null
        // and 3, and finally 3; its result is not awaited or returned, so the lambda completes
        // right after this call.
        a0_2.x(scope, null, null, new v4(this.sliderState, fraction, null, 3), 3);
        return Unit.INSTANCE;
    }
}
