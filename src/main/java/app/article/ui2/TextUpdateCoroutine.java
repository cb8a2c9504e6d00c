/*
 * A coroutine body that looks up the nearest match for a key among items and syncs the resulting
 * string into textState and the onTextUpdate callback. create copies the captured values into a
 * new instance and keeps the launch argument as the scope. invoke then runs the body at once with
 * Unit, and nothing in it suspends. A non-empty result that differs from the current text causes a
 * haptic click on the anchor view and is written to textState. Every non-null result also reaches
 * the callback, while a null result clears textState and sends an empty string.
 */
package app.article.ui2;

import android.view.View;

import app.emotion3.EmotionGridHelper;
import app.measurement.AppLaunchTracker;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.snapshot.s_2;

import kotlinx.coroutines.CoroutineScope;

public final class TextUpdateCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final long key;
    public final List items;
    public final s_2 resources;
    public final Density density;
    public final View anchorView;
    public final MutableState textState;
    public final MutableState onTextUpdate;

    public TextUpdateCoroutine(long key, List items, s_2 resources, Density density, View anchorView, MutableState textState, MutableState onTextUpdate, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.items = items;
        this.resources = resources;
        this.density = density;
        this.anchorView = anchorView;
        this.textState = textState;
        this.onTextUpdate = onTextUpdate;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        TextUpdateCoroutine coroutine = new TextUpdateCoroutine(this.key, this.items, this.resources, this.density, this.anchorView, this.textState, this.onTextUpdate, completion);
        // The launch argument is kept on the new instance and read back as the CoroutineScope at
        // the start of invokeSuspend.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((TextUpdateCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(obj);
        float maxDistance = EmotionGridHelper.maxDistance;
        s_2 currentResources = this.resources;
        Density currentDensity = this.density;
        Pair nearest = EmotionGridHelper.findNearestEmotion(this.key, this.items, currentResources, currentDensity);
        String resourceKey = (String) nearest.first;
        // Example: if textState holds "a" and the lookup returns "a", there is no click and no
        // write, yet "a" still reaches the callback below. An empty result likewise skips the
        // click and the write but is still passed on.
        if (resourceKey != null && (!resourceKey.equals((String) this.textState.getValue())) && resourceKey.length() > 0) {
            AppLaunchTracker.performHapticClick(this.anchorView);
            this.textState.setValue(resourceKey);
        }
        if (resourceKey != null) {
            ((Function1) this.onTextUpdate.getValue()).invoke(resourceKey);
        } else {
            // A null result clears the text and the callback receives "" instead of null.
            this.textState.setValue(null);
            ((Function1) this.onTextUpdate.getValue()).invoke("");
        }
        return Unit.INSTANCE;
    }
}
