package playback;

import app.tasks.l0_2;
import app.feed.ui.SuspendStateHandler;
import app.flow2.CombinedFlow;
import app.playback4.CoroutineBody;
import player.state.BufferingState;
import player.state.EmptyState;
import player.state.PausedState;
import player.state.PlaybackState2;
import player.state.PlaybackState3;
import player.state.PlayerState;
import player.state.StartingState;
import player.state.StoppedState;
import player.state.UpdatePlaybackState;
import r6.n0_2;
import sw.a0_2;
import vw.m_2;

public final class PlaybackCallback implements n0_2 {
    public final PlayerViewModel viewModel;
    public final l0_2 player;

    public PlaybackCallback(PlayerViewModel playerViewModel, l0_2 playerController) {
        this.viewModel = playerViewModel;
        this.player = playerController;
    }

    @Override
    public final void n(int action) {
        // Defaults to EmptyState, so any action outside 1 to 4 still publishes an empty state.
        PlaybackState3 playbackState = EmptyState.INSTANCE;
        switch (action) {
            case 1: {
                playbackState = EmptyState.INSTANCE;
                break;
            }
            case 2: {
                playbackState = BufferingState.INSTANCE;
                break;
            }
            case 3: {
                // Stores the job that action 4 later calls d on, so sourceJob must be set before
                // action 4 arrives.
                this.viewModel.sourceJob = a0_2.x(this.viewModel.ioScope, this.viewModel.scope, null, new CoroutineBody(this.viewModel, null, 29), 2);
                m_2.v(new CombinedFlow(this.viewModel.mutedState, this.viewModel.uiState, new SuspendStateHandler(this.viewModel, null)), this.viewModel.ioScope);
                // Uses I() to choose between starting and paused; the paused state carries the
                // current C() value.
                playbackState = this.player.I() ? StartingState.INSTANCE : new PausedState(this.player.C());
                break;
            }
            case 4: {
                this.viewModel.sourceJob.d(null);
                playbackState = StoppedState.INSTANCE;
            }
        }
        this.viewModel.onEvent(new UpdatePlaybackState(playbackState));
    }

    @Override
    public final void I(boolean isPlaying) {
        // Only a ready state (playing or paused) is replaced on play/pause changes; other states are left unchanged.
        PlaybackState3 playbackState = ((PlayerState) this.viewModel.uiState.getValue()).playbackState;
        if (playbackState instanceof PlaybackState2) {
            this.viewModel.onEvent(new UpdatePlaybackState(isPlaying ? StartingState.INSTANCE : new PausedState(this.player.C())));
            return;
        }
        if (playbackState instanceof BufferingState) {
            this.player.C();
        }
    }
}
