package app.playback2;

import androidx.core.graphics.Insets;

/**
 * Moves the player's sticky sheet between its layout states; reasons may lock it in place.
 */
public interface LayoutController {
    LayoutState getLayoutState();

    void setLayoutState(LayoutState layoutState);

    /** Locks (true) or releases (false) the sheet for the given reason. */
    void setFlag(String reason, boolean locked);

    default void setHidden(boolean hidden) {
    }

    default void setVisible(boolean visible) {
    }

    default void applyInsets(Insets insets) {
    }
}
