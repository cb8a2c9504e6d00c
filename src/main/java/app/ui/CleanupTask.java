/*
 * Releases whatever object one instance was built around when it is disposed. The int given to the
 * constructor picks the cleanup routine, and the Object is the thing cleaned up. The two must
 * match, because each branch casts target to the type it expects, and a mismatch throws
 * ClassCastException. Variants 0 to 15 each have their own branch, and any other value falls
 * through to the cache-clearing default branch.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.ActionMode;

import de.norrazo.R;

import java.util.Timer;

import app.elderio.AccessibilityState;
import app.actions.ActionSink;
import app.ui2.LauncherHolder;
import app.collections.CollectionUtils;
import app.snapshot.ContextMenuState;
import app.coroutines.Job;
import app.foundation.ScrollHandle;
import app.foundation.StateFlag;
import app.foundation.ViewHolderRef;
import app.material.ContentHost;
import app.platform.CallbackHolder;
import app.player.ui.ControlsVisibilityListener;
import app.popup.MenuPopup;
import app.resources.ClosableResource;
import app.resources.ResourceHolder;
import app.result.LauncherHost;
import app.ui3.Disposable;
import app.scroll.ScrollController;
import app.actions.ActionModeHolder;
import logging.Logger2;
import app.components.LinkedCache;
import app.window.DialogView;
import app.window.OverlayView;

public final class CleanupTask implements Disposable {
    /**
     * Selects the branch in dispose; target must be of the type that branch casts to.
     */
    public final int variant;
    public final Object target;

    public CleanupTask(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Disposable
    public final void dispose() {
        switch (this.variant) {
            case 0:
                // Dismisses the popup before disposing its composition, the same order variant 14
                // uses for DialogView.
                PopupDialog popupDialog = (PopupDialog) this.target;
                popupDialog.dismiss();
                popupDialog.composition.dispose();
                break;
            case 1:
                Activity activity = (Activity) this.target;
                // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the activity stops forcing
                // an orientation and the system chooses again; a null activity is skipped.
                if (activity != null) {
                    activity.setRequestedOrientation(-1);
                }
                break;
            case 2:
                Job job = ((TooltipState) this.target).job;
                // A tooltip with no job has nothing to cancel; when there is one, cancel gets a
                // null cause.
                if (job != null) {
                    job.cancel(null);
                }
                break;
            case 3:
                LauncherHost launcherHost = ((LauncherHolder) this.target).launcher;
                // A launcher that was never set is logged as an error instead of throwing, so
                // dispose still completes.
                if (launcherHost != null) {
                    launcherHost.unregister();
                    break;
                } else {
                    Logger2.error("Launcher has not been initialized");
                    break;
                }
            case 4:
                ((ViewHolderRef) this.target).current = null;
                break;
            case 5:
                ScrollHandle scrollHandle = (ScrollHandle) this.target;
                ScrollController scrollController = scrollHandle.controller;
                // The controller is marked inactive before the handle lets go of it, so any code
                // still holding that controller sees it as inactive; when there is no controller,
                // only the handle is cleared.
                if (scrollController != null) {
                    scrollController.active = false;
                }
                scrollHandle.controller = null;
                break;
            case 6:
                ((StateFlag) this.target).disposed = true;
                break;
            case 7:
                AccessibilityState accessibilityState = AccessibilityState.INSTANCE;
                ControlsVisibilityListener listener = (ControlsVisibilityListener) this.target;
                accessibilityState.getClass();
                // The listener list is replaced by the result of minus rather than edited in
                // place, and notifyChanged then runs so observers read the list after the removal.
                AccessibilityState.listeners = CollectionUtils.minus((Iterable) AccessibilityState.listeners, listener);
                AccessibilityState.notifyChanged();
                break;
            case 8:
                ((ContentHost) this.target).dispose();
                break;
            case 9:
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                ContextMenuState contextMenuState = actionModeHolder.menuState;
                // Teardown runs in this order: popup first, then menu state, then the action mode.
                // actionMode is nulled afterwards, so a repeated dispose finds null and does not
                // finish it twice.
                MenuPopup menuPopup = contextMenuState.popup;
                if (menuPopup != null) {
                    menuPopup.dismiss();
                }
                contextMenuState.reset();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                break;
            case 10:
                ((Timer) this.target).cancel();
                break;
            case 11:
                // The holder's resource value may be null, in which case nothing is closed.
                ClosableResource closableResource = (ClosableResource) ((ResourceHolder) this.target).resource.getValue();
                if (closableResource != null) {
                    closableResource.close();
                }
                break;
            case 12:
                ((ActionSink) this.target).items.clear();
                break;
            case 13:
                ((CallbackHolder) this.target).onDispose.invoke();
                break;
            case 14:
                DialogView dialogView = (DialogView) this.target;
                dialogView.dismiss();
                dialogView.composition.dispose();
                break;
            case 15:
                OverlayView overlayView = (OverlayView) this.target;
                // The composition is disposed and the lifecycle-owner tag cleared before
                // removeViewImmediate detaches the view synchronously from its window manager.
                overlayView.disposeComposition();
                overlayView.setTag(R.id.view_tree_lifecycle_owner, null);
                overlayView.windowManager.removeViewImmediate(overlayView);
                break;
            default:
                ((LinkedCache) this.target).entries.clear();
                Log.d("WebViewHolder", "Cleared store");
                break;
        }
    }
}
