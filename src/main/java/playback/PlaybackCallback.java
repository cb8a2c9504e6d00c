/*
 * Turns player callbacks into UpdatePlaybackState events on the view model. onPlaybackStateChanged
 * maps Player states 1 to 4 (idle, buffering, ready, ended) to empty, buffering, starting or
 * paused, and stopped. The ready state also restarts the source job and, once per callback
 * instance, starts collecting the combined muted and UI state. onIsPlayingChanged switches between
 * starting and paused, but only while the current state is a PlaybackState2.
 */
package playback;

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
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import sw.a0_2;
import kotlinx.coroutines.flow.FlowKt;

public final class PlaybackCallback implements Player.Listener {
    public final PlayerViewModel viewModel;
    public final ExoPlayer player;
    /**
     * Set on the first ready state, so the combined state flow is launched at most once per
     * callback even though the source job restarts on each ready state.
     */
    private boolean stateCollectorStarted;

    public PlaybackCallback(PlayerViewModel playerViewModel, ExoPlayer playerController) {
        this.viewModel = playerViewModel;
        this.player = playerController;
    }

    @Override
    public final void onPlaybackStateChanged(int action) {
        // Codes outside 1..4 keep this empty default.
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
                // Stores the job that action 4 later cancels, so sourceJob must be set before
                // action 4 arrives.
                if (this.viewModel.sourceJob != null) {
                    this.viewModel.sourceJob.cancel(null);
                }
                // Launches the new source job in the view model's io scope; because the old one
                // was cancelled just above, a ready event leaves only this job active.
                this.viewModel.sourceJob = a0_2.x(this.viewModel.ioScope, this.viewModel.scope, null, new CoroutineBody(this.viewModel, null, 29), 2);
                if (!this.stateCollectorStarted) {
                    this.stateCollectorStarted = true;
                    FlowKt.launchIn(new CombinedFlow(this.viewModel.mutedState, this.viewModel.uiState, new SuspendStateHandler(this.viewModel, null)), this.viewModel.ioScope);
                }
                // Uses isPlaying() to choose between starting and paused; the paused state carries
                // the current position.
                playbackState = this.player.isPlaying() ? StartingState.INSTANCE : new PausedState(this.player.getCurrentPosition());
                break;
            }
            case 4: {
                // Code 4 is Player.STATE_ENDED; the source job is cancelled before the stopped
                // state is sent.
                this.viewModel.sourceJob.cancel(null);
                playbackState = StoppedState.INSTANCE;
            }
        }
        // Each call sends exactly one event, including for unknown codes.
        this.viewModel.onEvent(new UpdatePlaybackState(playbackState));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Only a ready state (playing or paused) is replaced on play/pause changes; other states are left unchanged.
        PlaybackState3 playbackState = ((PlayerState) this.viewModel.uiState.getValue()).playbackState;
        if (playbackState instanceof PlaybackState2) {
            this.viewModel.onEvent(new UpdatePlaybackState(isPlaying ? StartingState.INSTANCE : new PausedState(this.player.getCurrentPosition())));
            return;
        }
        if (playbackState instanceof BufferingState) {
            this.player.getCurrentPosition();
        }
    }
}
