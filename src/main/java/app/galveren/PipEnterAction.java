/*
 * Puts the player activity into picture-in-picture mode, using parameters built by the view model.
 * Which constructor is used decides the behaviour. The (activity, viewModel) form sets index 0 and
 * only enters picture-in-picture. The (viewModel, activity) form sets index 1 and first passes a
 * SuspendTask for the view model to a0_2.x. Either way it returns Unit.
 */
package app.galveren;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import app.feed.ui.SuspendTask;

import app.playback2.PlayerApplication;

import at.Unit;

import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

import rt.Function0;

import sw.a0_2;

public final class PipEnterAction implements Function0 {
    public final int index;
    public final ArdVideoPlayerActivity this_VideoPlayerContent;
    public final ReactionState playerViewModel;

    /**
     * This overload fixes index 0. The other overload takes the same two values in swapped order
     * and fixes index 1, so argument order picks the branch.
     */
    public PipEnterAction(ArdVideoPlayerActivity this_VideoPlayerContent, ReactionState playerViewModel) {
        this.index = 0;
        this.this_VideoPlayerContent = this_VideoPlayerContent;
        this.playerViewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Activity activity = this.this_VideoPlayerContent;
        ReactionState viewModel = this.playerViewModel;
        switch (index) {
            case 0: {
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                // The parameters are built fresh on each call from pipParamsBuilder, with both of
                // its arguments null.
                activity.enterPictureInPictureMode(viewModel.pipParamsBuilder(null, null).build());
                return unit;
            }
            default: {
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                PlayerApplication session = viewModel.playbackSession;
                // The view model's scope and a new SuspendTask tagged 3 are handed over before the
                // parameters are built, so this happens ahead of the mode switch.
                a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendTask(viewModel, null, 3), 3);
                viewModel.pipParamsBuilder(null, null).build();
                PlayerActivityCompanion companion2 = ArdVideoPlayerActivity.Companion;
                activity.enterPictureInPictureMode(viewModel.pipParamsBuilder(null, null).build());
                return unit;
            }
        }
    }

    /**
     * The swapped parameter order is the only thing that selects index 1 here.
     */
    public PipEnterAction(ReactionState playerViewModel, ArdVideoPlayerActivity this_VideoPlayerContent) {
        this.index = 1;
        this.playerViewModel = playerViewModel;
        this.this_VideoPlayerContent = this_VideoPlayerContent;
    }
}
