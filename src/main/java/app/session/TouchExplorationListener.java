/*
 * Mirrors touch-exploration state into a Compose MutableState. The state starts false, whatever
 * the system state is, until the first callback arrives. With structural equality, setting an
 * unchanged value does not notify readers.
 */
package app.session;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final androidx.compose.runtime.MutableState touchExploration = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        this.touchExploration.setValue(Boolean.valueOf(enabled));
    }
}
