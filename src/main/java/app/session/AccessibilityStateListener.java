package app.session;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final f1.j1_2 enabled;
    public final f1.j1_2 touchExplorationEnabled;

    public AccessibilityStateListener(AccessibilityState accessibilityService) {
        // Both flags read false until the first callback; the constructor argument does not seed
        // them.
        Boolean initial = Boolean.FALSE;
        this.enabled = f1.t_2.B(initial);
        this.touchExplorationEnabled = f1.t_2.B(initial);
    }

    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        // Each callback re-reads both values from the manager instead of relying on what changed.
        boolean isEnabled = AccessibilityState.isEnabled(manager);
        this.enabled.setValue(isEnabled);
        boolean isTouchExplorationEnabled = AccessibilityState.isTouchExplorationEnabled(manager);
        this.touchExplorationEnabled.setValue(isTouchExplorationEnabled);
    }
}
