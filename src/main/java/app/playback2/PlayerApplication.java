/*
 * View model that wires the application to a new bottom-sheet controller and player element. On
 * release it destroys the web controller, ends any casting session and drops the cast reference.
 */
package app.playback2;

import android.app.Application;

import app.cast.menu.CastRouterImpl;
import app.jsbridge.ExoPlayerElement;

public final class PlayerApplication extends AbstractPlayerViewModel {
    public PlayerApplication(Application application) {
        super(application, new BottomSheetController(), new ExoPlayerElement(application));
        application.getClass();
    }

    @Override
    public final void release() {
        webController.destroy();
        CastRouterImpl playerMaybe = this.playerFacade;
        if (playerMaybe != null) {
            playerMaybe.endCasting();
        }
        this.playerFacade = null;
    }
}
