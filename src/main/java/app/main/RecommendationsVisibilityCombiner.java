/*
 * Combines four upstream values into a PushDialogState. The five-argument i casts its first three
 * arguments to booleans and copies them into a new instance bound to the given continuation. It
 * then runs invokeSuspend on that instance. The result depends on the notification setting of
 * viewModel and the three copied flags.
 */
package app.main;

import app.push2.PushState;

public final class RecommendationsVisibilityCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements rt.s_2 {
    public boolean isBottomSheet;
    public boolean isLoading;
    public boolean shouldShow;
    public final MainViewModel viewModel;

    public RecommendationsVisibilityCombiner(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(5, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean shouldShow = ((Boolean) obj).booleanValue();
        boolean isBottomSheet = ((Boolean) obj2).booleanValue();
        boolean isLoading = ((Boolean) obj3).booleanValue();
        PushState pushState = (PushState) obj4;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj5;
        RecommendationsVisibilityCombiner recommendationsVisibilityCombiner = new RecommendationsVisibilityCombiner(this.viewModel, continuation);
        recommendationsVisibilityCombiner.shouldShow = shouldShow;
        recommendationsVisibilityCombiner.isBottomSheet = isBottomSheet;
        recommendationsVisibilityCombiner.isLoading = isLoading;
        return recommendationsVisibilityCombiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean pushPermissionManaged;
        kotlin.ResultKt.throwOnFailure(obj);
        // When notifications are already enabled the result is false, whatever the three flags
        // are.
        if (this.viewModel.settingsStore.notificationManager.areNotificationsEnabled()) {
            return new PushDialogState(false);
        }
        // True only when shouldShow is set and neither isBottomSheet nor isLoading is; e.g.
        // shouldShow true, isBottomSheet false and isLoading true gives false.
        if (!this.isBottomSheet && !this.isLoading && this.shouldShow) {
            pushPermissionManaged = true;
        } else {
            pushPermissionManaged = false;
        }
        return new PushDialogState(pushPermissionManaged);
    }
}
