package app.player.ui;

import androidx.compose.runtime.DisposableEffectResult;

import app.playback2.AbstractPlayerViewModel;
import app.playback2.BottomSheetController;

/**
 * Runs when the effect leaves composition. Kind 0 removes the back-pressed callback. Any
 * other kind clears the sheet's conceal callback.
 */
public final class BackPressedAction implements DisposableEffectResult {
    public final int kind;
    public final AbstractPlayerViewModel playerState;

    public BackPressedAction(AbstractPlayerViewModel playerState, int i) {
        this.kind = i;
        this.playerState = playerState;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.playerState.webController.getOnBackPressedCallback().remove();
                break;
            default:
                BottomSheetController bottomSheetController = this.playerState.eventHandler;
                bottomSheetController.onConcealed = null;
                break;
        }
    }
}
