/*
 * Forwards every boolean it receives to the player's web controller as the forced-visibility flag
 * for its controls, unchanged and with no filtering.
 */
package app.player.ui;

import app.elderio.BooleanCallback;

import app.playback2.AbstractPlayerViewModel;

public final class ControlsVisibilityListener implements BooleanCallback {
    public final AbstractPlayerViewModel playerState;

    public ControlsVisibilityListener(AbstractPlayerViewModel playerState) {
        this.playerState = playerState;
    }

    @Override
    public final void onValueChanged(boolean z) {
        this.playerState.webController.setForceControlsVisible(z);
    }
}
