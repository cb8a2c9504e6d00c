/*
 * Listens for the system-wide accessibility on/off change and, whatever the new flag value, asks
 * AccessibilityState to re-check its state.
 */
package app.elderio;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean distributeOnly) {
        AccessibilityState.checkState();
    }
}
