/*
 * Zero-argument action over a player view model, with three modes chosen by index. Index 0 returns
 * the constant 6. Index 1 stops the playback session's player and rewrites viewState. Any other
 * index turns fullscreen on.
 */
package app.galveren;

import at.Unit;

import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

import rt.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class VideoPlayerAction implements Function0 {
    public final int index;
    public final ReactionState player;

    public VideoPlayerAction(ReactionState player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ReactionState viewModel = this.player;
        switch (index) {
            case 0: {
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                // This mode returns a boxed Integer rather than Unit, so its callers get a value
                // back.
                return 6;
            }
            case 1: {
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                // The player is stopped first. The state copy that follows passes true only in its
                // fifth boolean argument and false in the other four.
                viewModel.playbackSession.player.stop();
                StateFlow viewState = viewModel.viewState;
                Object value;
                // Retry until the state update is applied atomically.
                while (!viewState.c(value = viewState.getValue(), PlayerUiState.copy((PlayerUiState) value, false, false, false, false, true, null, 47))) {}
                return unit;
            }
            default: {
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                viewModel.setFullscreen(true);
                return unit;
            }
        }
    }
}
