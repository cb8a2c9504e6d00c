/*
 * Answers native crash-session queries by forwarding them to a delegate held in an
 * AtomicReference, falling back to NO_OP_CONTROLLER or false while the delegate is null. Opening a
 * native session is not done directly: an OpenSessionTask is added as a listener on the registry
 * passed to the constructor.
 */
package crashlytics.session;

import android.util.Log;

import crash.SessionInfo;

import deferred.OpenSessionTask;

import java.util.concurrent.atomic.AtomicReference;

import menu.MenuPopup;

import reaction.ReactionState;

import util.CachedValueFactory;

public final class NativeSessionManager {
    public static final SessionController NO_OP_CONTROLLER = new SessionController();
    /**
     * Starts null and is read once per query, so the null check and the call that follows it use
     * the same delegate even if the reference changes in between.
     */
    public final AtomicReference delegate = new AtomicReference((Object) null);
    public final ReactionState registry;

    public NativeSessionManager(ReactionState deferredRegistry) {
        this.registry = deferredRegistry;
        deferredRegistry.addListener(new MenuPopup(15, this));
    }

    public final SessionController getSessionController() {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.delegate.get();
        if (nativeSessionManager == null) {
            return NO_OP_CONTROLLER;
        }
        return nativeSessionManager.getSessionController();
    }

    public final boolean hasNativeSession() {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.delegate.get();
        return nativeSessionManager != null && nativeSessionManager.hasNativeSession();
    }

    public final boolean isNativeCrashlyticsEnabled() {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.delegate.get();
        return nativeSessionManager != null && nativeSessionManager.isNativeCrashlyticsEnabled();
    }

    public final void openNativeSessionDeferred(String sessionId, long currentTimestamp, SessionInfo timestamp) {
        String concat = CachedValueFactory.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is emitted only when verbose logging is enabled
        // for the FirebaseCrashlytics tag, although the string is built before the check.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", concat, (Throwable) null);
        }
        OpenSessionTask deferredSessionEvent = new OpenSessionTask(sessionId, currentTimestamp, timestamp);
        ReactionState analyticsEventLogger = this.registry;
        analyticsEventLogger.addListener(deferredSessionEvent);
    }
}
