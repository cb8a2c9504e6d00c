/*
 * Coroutine body that, when animated is true, launches one EmotionRadiusAnimator per entry in the
 * entries map. Each launch uses the scope captured at create time. Each animator receives the
 * entry's float value, the shared value field, the colors map, the entry's packed offset and the
 * offset state.
 */
package app.emotion3;

import androidx.compose.runtime.MutableFloatState;

import java.util.Map;
import java.util.Set;

public final class EntryAnimationJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the coroutine scope passed to create; invokeSuspend reads it back as its launch scope.
     */
    public Object label;
    public final boolean animated;
    public final Map entries;
    public final float value;
    public final Map colors;
    public final MutableFloatState action;

    public EntryAnimationJob(boolean bl, Map map, float f, Map map2, MutableFloatState offsetState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.animated = bl;
        this.entries = map;
        this.value = f;
        this.colors = map2;
        this.action = offsetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        Map map = this.colors;
        MutableFloatState offsetState = this.action;
        EntryAnimationJob entryAnimationJob = new EntryAnimationJob(this.animated, this.entries, this.value, map, offsetState, continuation);
        entryAnimationJob.label = object;
        return entryAnimationJob;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke builds a fresh copy through create and runs it at once, returning Unit.
        EntryAnimationJob job = (EntryAnimationJob) this.create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.label;
        kotlin.ResultKt.throwOnFailure(object);
        // When animated is false nothing is launched and the job finishes at once.
        if (this.animated) {
            for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                long l = ((a2.b_2) entry.getKey()).a;
                float f = ((Number) entry.getValue()).floatValue();
                sw.a0_2.x(scope, null, null, new EmotionRadiusAnimator(f, this.value, this.colors, l, this.action, null), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
