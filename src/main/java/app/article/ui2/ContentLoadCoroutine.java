/*
 * A coroutine body that runs only when useRemote is set. It looks up the nearest match for the
 * region id among the filters and hands the result to callbacks kept in Compose state. The offset
 * half of the returned pair goes to onResult and the string half to onTextUpdate, each only when
 * non-null. onLoaded is called afterward whenever the lookup ran. create copies every captured
 * value into a new instance per launch, and invoke runs that instance's body directly; nothing in
 * it suspends.
 */
package app.article.ui2;

import a2.b_2;

import app.emotion3.EmotionGridHelper;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.snapshot.s_2;

public final class ContentLoadCoroutine extends SuspendLambda implements Function2 {
    public final boolean useRemote;
    public final long regionId;
    public final List filters;
    public final s_2 contextHolder;
    public final Density density;
    public final MutableState onResult;
    public final MutableState onTextUpdate;
    public final MutableState onLoaded;

    public ContentLoadCoroutine(boolean useRemote, long regionId, List filters, s_2 contextHolder, Density density, MutableState onResult, MutableState onTextUpdate, MutableState onLoaded, Continuation completion) {
        // Arity 2 matches the Function2 interface this lambda implements; completion is the
        // continuation resumed when the body finishes.
        super(2, completion);
        this.useRemote = useRemote;
        this.regionId = regionId;
        this.filters = filters;
        this.contextHolder = contextHolder;
        this.density = density;
        this.onResult = onResult;
        this.onTextUpdate = onTextUpdate;
        this.onLoaded = onLoaded;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ContentLoadCoroutine(this.useRemote, this.regionId, this.filters, this.contextHolder, this.density, this.onResult, this.onTextUpdate, this.onLoaded, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invocation builds a new instance through create and runs its body with Unit as the
        // starting result.
        return ((ContentLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure; with the Unit passed by invoke it returns
        // normally.
        ResultKt.throwOnFailure(obj);
        // When useRemote is false the body returns at once and no callback is called, not even
        // onLoaded.
        if (this.useRemote) {
            float maxDistance = EmotionGridHelper.maxDistance;
            s_2 holder = this.contextHolder;
            Density currentDensity = this.density;
            Pair nearest = EmotionGridHelper.findNearestEmotion(this.regionId, this.filters, holder, currentDensity);
            String resourceKey = (String) nearest.first;
            b_2 offset = (b_2) nearest.second;
            // Callbacks are fetched from their MutableState at the moment of use, so the lambda
            // stored most recently is the one called.
            if (offset != null) {
                // The callback gets a new wrapper built from the same packed long, not the
                // instance taken from the pair.
                long packedValue = offset.a;
                ((Function1) this.onResult.getValue()).invoke(new b_2(packedValue));
            }
            if (resourceKey != null) {
                ((Function1) this.onTextUpdate.getValue()).invoke(resourceKey);
            }
            ((Function0) this.onLoaded.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
