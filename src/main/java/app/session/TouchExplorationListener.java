package app.session;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Reads false until the first callback arrives; nothing seeds it from the current system
     * state.
     */
    public final f1.j1_2 touchExploration = f1.t_2.B(Boolean.FALSE);

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        this.touchExploration.setValue(Boolean.valueOf(enabled));
    }
}
