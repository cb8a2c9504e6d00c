package app.player.ui;

import androidx.compose.runtime.DisposableEffectResult;

import app.playback2.AbstractPlayerViewModel;
import app.playback2.BottomSheetController;

/**
 * Runs when the effect leaves composition. Kind 0 calls e() on the back-pressed callback. Any
 * other kind clears bottomSheetConcealer.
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
                this.playerState.webController.getOnBackPressedCallback().e();
                break;
            default:
                BottomSheetController bottomSheetController = this.playerState.eventHandler;
                // Writes null through the delegated property, using descriptor 0, so the setter
                // logic still runs.
                bottomSheetController.bottomSheetConcealer.setValue(bottomSheetController, BottomSheetController.$$delegatedProperties[0], null);
                break;
        }
    }
}
