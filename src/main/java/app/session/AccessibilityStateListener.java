/*
 * Mirrors two accessibility flags, whether services are enabled and whether touch exploration is
 * enabled, into holders built by f1.t_2.B. Once this object is registered as a services-state
 * listener, for example through AccessibilityListeners, each callback re-reads both flags from the
 * manager and writes them back.
 */
package app.session;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final f1.j1_2 enabled;
    public final f1.j1_2 touchExplorationEnabled;

    public AccessibilityStateListener(AccessibilityManager accessibilityService) {
        // Both flags start from the manager's current state; callbacks then keep them up to date.
        boolean isEnabled = AccessibilityState.isEnabled(accessibilityService);
        this.enabled = f1.t_2.B(isEnabled);
        boolean isTouchExplorationEnabled = AccessibilityState.isTouchExplorationEnabled(accessibilityService);
        this.touchExplorationEnabled = f1.t_2.B(isTouchExplorationEnabled);
    }

    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        // Both flags are refreshed on every callback, whichever one actually changed.
        boolean isEnabled = AccessibilityState.isEnabled(manager);
        this.enabled.setValue(isEnabled);
        boolean isTouchExplorationEnabled = AccessibilityState.isTouchExplorationEnabled(manager);
        this.touchExplorationEnabled.setValue(isTouchExplorationEnabled);
    }
}
