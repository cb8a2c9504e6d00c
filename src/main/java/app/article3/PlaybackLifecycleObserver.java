/*
 * Reacts to the owner's lifecycle events by driving PlayerViewModel and by sending playback
 * commands through the function held in callbackState. Resume sets the view model flag and, when
 * wasVisible is set, restarts playback based on stateHolder and the view model's uiStateFlow.
 * Pause sends a PauseCommand and clears the flag, and stop clears the video view.
 */
package app.article3;

import playback.PlayerViewModel;
import content.ContentState;
import content.LoadingState;
import content.PlayerState;
import player.state.PauseCommand;
import player.state.PausedState;
import player.state.PlayCommand;
import player.state.PlaybackState3;
import player.state.ResumeEvent;

public final class PlaybackLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final boolean wasVisible;
    public final PlayerViewModel viewModel;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final androidx.compose.runtime.MutableState callbackState;

    public PlaybackLifecycleObserver(final PlayerViewModel viewModel, final boolean wasVisible, final androidx.compose.runtime.MutableState stateHolder, final androidx.compose.runtime.MutableState callbackState) {
        this.viewModel = viewModel;
        this.wasVisible = wasVisible;
        this.stateHolder = stateHolder;
        this.callbackState = callbackState;
    }

    @Override
    public final void onStateChanged(final androidx.lifecycle.LifecycleOwner owner, final androidx.lifecycle.Lifecycle.Event event) {
        // The switch uses Lifecycle.Event ordinals, where 2 is ON_RESUME, 3 is ON_PAUSE and 4 is
        // ON_STOP; ON_CREATE, ON_START, ON_DESTROY and ON_ANY fall to default and do nothing.
        final int ordinal = event.ordinal();
        final PlayerViewModel viewModel = this.viewModel;
        // callbackState is read when each event arrives, so whichever function it holds at that
        // moment receives the command.
        final androidx.compose.runtime.State callback = this.callbackState;
        switch (ordinal) {
            case 4: {
                viewModel.setVideoView(null);
                return;
            }
            case 3: {
                ((kotlin.jvm.functions.Function1)callback.getValue()).invoke(new PauseCommand(false));
                viewModel.setFlag(false);
                return;
            }
            case 2: {
                viewModel.setFlag(true);
                final kotlinx.coroutines.flow.StateFlow g = viewModel.uiStateFlow;
                if (this.wasVisible) {
                    final androidx.compose.runtime.State holder = this.stateHolder;
                    final PlayerState value = (PlayerState)holder.getValue();
                    if (value instanceof ContentState) {
                        final PlayerState value2 = (PlayerState)holder.getValue();
                        value2.getClass();
                        final PlaybackState3 playbackState = ((ContentState)value2).getPlaybackState();
                        if (playbackState instanceof PausedState) {
                            final player.state.PlayerState value3 = (player.state.PlayerState)g.getValue();
                            // A user pause blocks the resume outright. Otherwise playback resumes
                            // when the paused position is above 0, or when auto-start or a user
                            // play intent is set. For example, position 0 with both flags false
                            // stays paused, while position 1500 resumes.
                            if (!value3.isUserPaused) {
                                boolean b = true;
                                final boolean b2 = ((PausedState)playbackState).currentPosition > 0L;
                                if (!value3.autoStartEnabled && !value3.hasUserPlayIntent) {
                                    b = false;
                                }
                                if (b2 || b) {
                                    ((kotlin.jvm.functions.Function1)callback.getValue()).invoke(new ResumeEvent(null, false));
                                }
                            }
                        }
                    }
                    else if (value instanceof LoadingState) {
                        final player.state.PlayerState value4 = (player.state.PlayerState)g.getValue();
                        // From the loading state, a PlayCommand is sent only when auto-start or a
                        // play intent is set and the user has not paused.
                        if ((value4.autoStartEnabled || value4.hasUserPlayIntent) && !value4.isUserPaused) {
                            ((kotlin.jvm.functions.Function1)callback.getValue()).invoke(PlayCommand.INSTANCE);
                        }
                    }
                    else {
                        // A PlayerState that is neither ContentState nor LoadingState throws here,
                        // but only on resume with wasVisible set.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
