/*
 * One bottom-sheet callback class serves several owners: kind chooses the behavior and target is
 * cast to the matching type. Kind 0 records the sheet state on an EldeRioStickyAudioBehaviour, and
 * kind 1 forwards slide progress to a BasePlayerView. Kind 2 cancels a BottomSheetDialog once
 * hidden, and any other kind hides a BottomSheetFragment once hidden. A target whose type does not
 * match kind makes the cast throw ClassCastException.
 */
package app.playback2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.briritra.elderio.lib.EldeRioStickyAudioBehaviour;

import provider.BottomSheetFragment;

public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Object target;
    public final int kind;

    public SheetCallback(final BasePlayerView target) {
        // The single-argument constructor fixes kind 1, pairing a BasePlayerView with slide
        // handling.
        this.kind = 1;
        this.target = target;
    }

    public SheetCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSlide(final View sheet, final float progress) {
        switch (this.kind) {
            case 0 -> { }
            case 1 -> ((BasePlayerView)this.target).setSheetProgress(progress);
            default -> { }
        }
    }

    @Override
    public final void onStateChanged(final View sheet, final int state) {
        switch (this.kind) {
            case 0 -> {
                final var ctx = (EldeRioStickyAudioBehaviour)this.target;
                // State is recorded only while stateTrackingEnabled is set; otherwise
                // requestedState keeps its last value.
                if (ctx.stateTrackingEnabled) {
                    var newState = LayoutState.EXPANDED;
                    // Expanded and half-expanded both map to EXPANDED. Dragging, settling and
                    // unknown states keep the current layout state, so a sheet mid-drag leaves the
                    // requested state unchanged in effect.
                    newState = switch (state) {
                        case BottomSheetBehavior.STATE_COLLAPSED -> LayoutState.COLLAPSED;
                        case BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> ctx.getLayoutState();
                        case BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> newState;
                        case BottomSheetBehavior.STATE_HIDDEN -> LayoutState.HIDDEN;
                        default -> ctx.getLayoutState();
                    };
                    ctx.requestedState = newState;
                }
            }
            case 1 -> { }
            case 2 -> {
                // Only the hidden state (5, BottomSheetBehavior.STATE_HIDDEN) cancels the dialog;
                // other states leave it open.
                if (state == 5) ((BottomSheetDialog)this.target).cancel();
            }
            default -> {
                // Any kind above 2 expects a BottomSheetFragment and hides it once the sheet is
                // hidden.
                if (state == 5) ((BottomSheetFragment) this.target).hideSheet();
            }
        }
    }

    private void handleSlideOffset(View sheet, float progress) {
        // NOOP
    }

    private void handleSlideNoop(View sheet, float progress) {
        // NOOP
    }

    private void handleSlideAltNoop(View sheet, float progress) {
        // NOOP
    }

    private void handleStateNoop(View sheet, int state) {
        // NOOP
    }
}
