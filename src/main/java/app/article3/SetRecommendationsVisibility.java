/*
 * Coroutine body that makes $visibilityState equal $shouldShow and updates $dialogShouldShow only
 * when that value changes. invoke builds a fresh instance through create, runs invokeSuspend
 * directly and returns kotlin.Unit.INSTANCE.
 */
package app.article3;

public final class SetRecommendationsVisibility extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $dialogShouldShow;
    public final boolean $preserveDismissal;
    public final boolean $shouldShow;
    public final androidx.compose.runtime.MutableState $visibilityState;

    public SetRecommendationsVisibility(boolean shouldShow, boolean preserveDismissal, androidx.compose.runtime.MutableState visibilityState, androidx.compose.runtime.MutableState dialogShouldShow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$shouldShow = shouldShow;
        this.$preserveDismissal = preserveDismissal;
        this.$visibilityState = visibilityState;
        this.$dialogShouldShow = dialogShouldShow;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetRecommendationsVisibility(this.$shouldShow, this.$preserveDismissal, this.$visibilityState, this.$dialogShouldShow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SetRecommendationsVisibility) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The state must hold a Boolean. When it already equals $shouldShow nothing is written, so
        // a repeated run with the same value leaves $dialogShouldShow untouched.
        if (this.$shouldShow != ((Boolean) this.$visibilityState.getValue()).booleanValue()) {
            this.$visibilityState.setValue(this.$shouldShow);
            // Hiding always sets $dialogShouldShow to true. Showing clears it only when
            // $preserveDismissal is true; e.g. state false, shouldShow true, preserveDismissal
            // false makes the visibility true and keeps the old $dialogShouldShow.
            if (!this.$shouldShow) {
                this.$dialogShouldShow.setValue(Boolean.TRUE);
            } else if (this.$preserveDismissal) {
                this.$dialogShouldShow.setValue(Boolean.FALSE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
