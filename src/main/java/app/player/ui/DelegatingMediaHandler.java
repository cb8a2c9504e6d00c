/*
 * Adapts an optional delegate handler to the sheet-handler interface for a player view model.
 * Queries and events go to the delegate when one is set. With no delegate, lookups yield null,
 * dismiss does nothing and fullscreen changes fall back to the interface's default body. The
 * default sheet is always the view model itself, and no fragment manager is ever supplied.
 */
package app.player.ui;

import android.app.PendingIntent;

import androidx.fragment.app.FragmentManager;

import app.playback2.AbstractPlayerViewModel;
import app.playback2.ContentEventListener;
import app.playback2.EventSheetHandler;

public final class DelegatingMediaHandler implements EventSheetHandler {
    public final AbstractPlayerViewModel playerState;
    public final EventSheetHandler delegate;

    public DelegatingMediaHandler(AbstractPlayerViewModel playerState, EventSheetHandler eventSheetHandler) {
        this.playerState = playerState;
        this.delegate = eventSheetHandler;
    }

    @Override
    public final ContentEventListener createDefaultSheet() {
        return this.playerState;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return null;
    }

    @Override
    public final PendingIntent getPendingIntent() {
        PendingIntent pendingIntent;
        if (this.delegate != null && (pendingIntent = this.delegate.getPendingIntent()) != null) {
            return pendingIntent;
        }
        return null;
    }

    @Override
    public final kotlin.jvm.functions.Function0 getStateHolder() {
        kotlin.jvm.functions.Function0 stateHolder;
        EventSheetHandler eventSheetHandler = this.delegate;
        if (eventSheetHandler != null && (stateHolder = eventSheetHandler.getStateHolder()) != null) {
            return stateHolder;
        }
        return null;
    }

    @Override
    public final void onDismiss() {
        EventSheetHandler eventSheetHandler = this.delegate;
        if (eventSheetHandler != null) {
            eventSheetHandler.onDismiss();
        }
    }

    @Override
    public final void onFullscreenChange(boolean isFullscreen) {
        EventSheetHandler eventSheetHandler = this.delegate;
        if (eventSheetHandler != null) {
            eventSheetHandler.onFullscreenChange(isFullscreen);
        } else {
            EventSheetHandler.super.onFullscreenChange(isFullscreen);
        }
    }
}
