/*
 * Reacts to any change in the enabled accessibility services by asking AccessibilityState to
 * re-check, ignoring the manager it is passed.
 */
package app.elderio;

import android.view.accessibility.AccessibilityManager;

public final class ServicesStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    @Override // android.view.accessibility.AccessibilityManager$AccessibilityServicesStateChangeListener
    public final void onAccessibilityServicesStateChanged(AccessibilityManager acessibilityManager) {
        AccessibilityState.checkState();
    }
}
