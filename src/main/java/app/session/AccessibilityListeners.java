/*
 * Static helpers that register or unregister an AccessibilityServicesStateChangeListener by
 * passing both arguments straight to the given AccessibilityManager.
 */
package app.session;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityListeners {
    public static final void addStateChangeListener(AccessibilityManager addStateChangeListener, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        addStateChangeListener.addAccessibilityServicesStateChangeListener(listener);
    }

    /**
     * Pass the same manager and listener instance that were given to addStateChangeListener.
     */
    public static final void removeStateChangeListener(AccessibilityManager removeStateChangeListener, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        removeStateChangeListener.removeAccessibilityServicesStateChangeListener(listener);
    }
}
