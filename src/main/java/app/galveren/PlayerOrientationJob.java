/*
 * Coroutine body that acts on a boolean flag for the player activity, in one of two modes fixed by
 * the constructor used. Index 1 requests landscape orientation when the flag is true and resets
 * the request when it is false. Index 0 does nothing when the flag is false; when it is true, it
 * rewrites the view model's viewState and then finishes the activity. create copies the captured
 * values into a fresh instance with the same index, and invoke runs that instance's invokeSuspend
 * at once.
 */
package app.galveren;

import at.ResultKt;
import at.Unit;

import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

import ft.Continuation;

import ht.SuspendLambda;

import rt.Function2;

import sw.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

public final class PlayerOrientationJob extends SuspendLambda implements Function2 {
    public final int index;
    public final ArdVideoPlayerActivity $this_VideoPlayerScreen;
    public final boolean $viewState;
    public final ReactionState $videoPlayerViewModel;

    /**
     * This overload fixes index 1, the orientation mode. The other constructor takes the same
     * values in a different order and fixes index 0.
     */
    public PlayerOrientationJob(ArdVideoPlayerActivity $receiver, boolean $viewState, ReactionState $videoPlayerViewModel, Continuation $completion) {
        super(2, $completion);
        this.index = 1;
        this.$this_VideoPlayerScreen = $receiver;
        this.$viewState = $viewState;
        this.$videoPlayerViewModel = $videoPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        switch (this.index) {
            case 0: {
                ReactionState videoPlayerViewModel = this.$videoPlayerViewModel;
                ArdVideoPlayerActivity activity = this.$this_VideoPlayerScreen;
                return new PlayerOrientationJob(this.$viewState, videoPlayerViewModel, activity, $completion);
            }
            default: {
                boolean viewState = this.$viewState;
                ReactionState videoPlayerViewModel = this.$videoPlayerViewModel;
                return new PlayerOrientationJob(this.$this_VideoPlayerScreen, viewState, videoPlayerViewModel, $completion);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (index) {
            case 0: {
                PlayerOrientationJob job = (PlayerOrientationJob) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                PlayerOrientationJob job = (PlayerOrientationJob) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                // A failure carried by the resume value is rethrown before any state is touched.
                ResultKt.throwOnFailure(obj);
                if (this.$viewState) {
                    StateFlow viewState = this.$videoPlayerViewModel.viewState;
                    Object value;
                    // Retry until the state update is applied atomically.
                    while (!viewState.c(value = viewState.getValue(), PlayerUiState.copy((PlayerUiState) value, false, false, false, false, false, null, 47))) {}
                    // Finishing happens only after the loop above has exited, that is, once the
                    // state update has been accepted.
                    this.$this_VideoPlayerScreen.finish();
                }
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(obj);
                // 6 is sensor landscape, -1 leaves the orientation unspecified.
                int orientation;
                // The orientation is set on every run. A false flag therefore clears an earlier
                // landscape request instead of leaving it in place.
                if (this.$viewState) {
                    orientation = 6;
                } else {
                    orientation = -1;
                }
                this.$this_VideoPlayerScreen.setRequestedOrientation(orientation);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This overload fixes index 0, the mode that may finish the activity.
     */
    public PlayerOrientationJob(boolean $viewState, ReactionState $videoPlayerViewModel, ArdVideoPlayerActivity $receiver, Continuation $completion) {
        super(2, $completion);
        this.index = 0;
        this.$viewState = $viewState;
        this.$videoPlayerViewModel = $videoPlayerViewModel;
        this.$this_VideoPlayerScreen = $receiver;
    }
}
