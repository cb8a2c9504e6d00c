/*
 * Passes system bar updates into Compose state. The status bar state is written into fState and
 * the navigation bar state into pState, so anything reading those states recomposes when a setter
 * is called.
 */
package app.main;

import app.media.StatusBarState;
import app.media.SystemBarController;
import app.media.SystemNavigationBarState;
import androidx.compose.runtime.MutableState;

public final class StateListener implements SystemBarController {
    public final /* synthetic */ MutableState fState;
    public final /* synthetic */ MutableState pState;

    public StateListener(MutableState mutableState, MutableState mutableState2) {
        this.fState = mutableState;
        this.pState = mutableState2;
    }

    @Override // app.media.SystemBarController
    public final void setNavigationBarState(SystemNavigationBarState systemNavigationBarState) {
        this.pState.setValue(systemNavigationBarState);
    }

    @Override // app.media.SystemBarController
    public final void setStatusBarState(StatusBarState statusBarState) {
        // Only the status bar value is null-checked, through getClass(). A null navigation bar
        // state is stored as given.
        statusBarState.getClass();
        this.fState.setValue(statusBarState);
    }
}
