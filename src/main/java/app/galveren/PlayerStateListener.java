/*
 * One-argument callback bound to a view model, with its mode fixed by the constructor index. Index
 * 0 reads the argument as a Boolean and sets fullscreen on the view model. Every other index casts
 * the argument to a PlayerEvent and dispatches it through the view model's events. Always returns
 * Unit.
 */
package app.galveren;

import app.events.PlayerEvent;

import at.Unit;

import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

import rt.Function1;

public final class PlayerStateListener implements Function1 {
    public final int index;
    public final ReactionState $videoPlayerViewModel;

    public PlayerStateListener(ReactionState $videoPlayerViewModel, int index) {
        this.index = index;
        this.$videoPlayerViewModel = $videoPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ReactionState videoPlayerViewModel = this.$videoPlayerViewModel;
        switch (index) {
            case 0: {
                // A null argument fails when it is unboxed, and a non-Boolean argument throws
                // ClassCastException.
                boolean isInFullScreen = (Boolean) obj;
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                videoPlayerViewModel.setFullscreen(isInFullScreen);
                return unit;
            }
            case 1: {
                PlayerEvent event = (PlayerEvent) obj;
                videoPlayerViewModel.events.dispatch(event);
                return unit;
            }
            default: {
                PlayerEvent event = (PlayerEvent) obj;
                videoPlayerViewModel.events.dispatch(event);
                return unit;
            }
        }
    }
}
