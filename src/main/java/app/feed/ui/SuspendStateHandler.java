/*
 * A three-argument suspend lambda with two uses chosen by kind. Kind 0 packs an enabled flag and
 * two ReactionUiState values into a Triple. Kind 1 takes a flag and a PlayerState and resumes the
 * player when the screen is visible, playback is paused and the user did not pause it, as long as
 * the flag or a user play intent is set. Each invoke builds a fresh instance, copies its arguments
 * into fields and runs invokeSuspend directly.
 */
package app.feed.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import playback.PlayerViewModel;
import player.state.PausedState;
import player.state.PlayerState;
import result.ReactionUiState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendStateHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * For kind 0, primary and secondary hold the two reaction states. For kind 1, primary holds
     * the player state and secondary the view model.
     */
    public Object primary;
    public final int kind;
    public Object secondary;
    public boolean enabled;

    /**
     * Kind-1 constructor; the view model goes into secondary and is passed on to each new instance
     * that invoke creates.
     */
    public SuspendStateHandler(PlayerViewModel playerViewModel, Continuation continuation) {
        super(3, continuation);
        this.kind = 1;
        this.secondary = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ReactionUiState reactionUiState = (ReactionUiState) obj;
                ReactionUiState reactionUiState2 = (ReactionUiState) obj2;
                SuspendStateHandler suspendStateHandler = new SuspendStateHandler(this.enabled, (Continuation) obj3);
                suspendStateHandler.primary = reactionUiState;
                suspendStateHandler.secondary = reactionUiState2;
                // For kind 0, the Triple from invokeSuspend is what invoke returns.
                return suspendStateHandler.invokeSuspend(Unit.INSTANCE);
            default:
                boolean zBooleanValue2 = (Boolean) obj;
                PlayerState playerState = (PlayerState) obj2;
                SuspendStateHandler suspendStateHandler2 = new SuspendStateHandler((PlayerViewModel) this.secondary, (Continuation) obj3);
                suspendStateHandler2.enabled = zBooleanValue2;
                suspendStateHandler2.primary = playerState;
                Unit unit = Unit.INSTANCE;
                // For kind 1, the result of invokeSuspend is discarded and Unit is returned.
                suspendStateHandler2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ReactionUiState reactionUiState = (ReactionUiState) this.primary;
                ReactionUiState reactionUiState2 = (ReactionUiState) this.secondary;
                // throwOnFailure rethrows only when the resumed value is a failed Result; invoke
                // always passes Unit, so it goes through.
                ResultKt.throwOnFailure(obj);
                return new Triple(this.enabled, reactionUiState, reactionUiState2);
            default:
                boolean zBooleanValue2 = this.enabled;
                PlayerState playerState = (PlayerState) this.primary;
                ResultKt.throwOnFailure(obj);
                if (playerState.isScreenVisible) {
                    // For example: the screen is visible, the state is paused, isUserPaused is
                    // false, enabled is false and hasUserPlayIntent is true, so the player
                    // resumes. If isUserPaused is true, the player never resumes.
                    boolean z3 = playerState.playbackState instanceof PausedState;
                    // Resume playback that was paused without user action
                    if ((zBooleanValue2 || playerState.hasUserPlayIntent) && z3 && !playerState.isUserPaused) {
                        ((PlayerViewModel) this.secondary).player.resume();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind-0 constructor; the flag stored here becomes the first element of every Triple.
     */
    public SuspendStateHandler(boolean z, Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
        this.enabled = z;
    }
}
