/*
 * Adapter for the playback layer. onFullscreenChange passes the boolean to the onChanged function.
 * getStateHolder returns the single EventSheetCallback that was built at construction, with tag
 * 27, around callbackAction.
 */
package app.galveren;

import app.callbacks.EventSheetCallback;

import app.playback2.EventSheetHandler;

import rt.Function1;

public final class PlayerSettingsListener implements EventSheetHandler {
    public final Function1 onChanged;
    public final EventSheetCallback callback;

    public PlayerSettingsListener(Function1 onChanged, Function1 callbackAction) {
        this.onChanged = onChanged;
        this.callback = new EventSheetCallback(27, callbackAction);
    }

    @Override
    public final void onFullscreenChange(boolean fullscreen) {
        this.onChanged.invoke(fullscreen);
    }

    @Override
    public final EventSheetCallback getStateHolder() {
        return this.callback;
    }
}
