/*
 * Tracks whether the app is in the foreground or background from lifecycle events and turns each
 * switch into session bookkeeping on the static AppLaunchTracker and its SettingsStore. ON_START
 * and ON_RESUME lead to appInForegroundState, while ON_PAUSE and ON_STOP lead to
 * appInBackgroundState. The resumed and paused flags make sure a start followed by a resume, or a
 * pause followed by a stop, is handled once. The stored "FgStartTime", "FgEndTime" and "isCrashed"
 * values decide whether a launch continues the last session or starts a new one. Nothing is
 * processed until doInit has supplied a context.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

import dd.TaskRunnable;
import app.measurement.AppLaunchTracker;

public final class AppLifecycleObserver implements LifecycleObserver {
    /**
     * The single shared instance, created and given its default flag values in the static block.
     */
    public static final AppLifecycleObserver INSTANCE;
    public Context appContext;
    public boolean enabled;
    /**
     * Set to 1 after foreground handling and to 0 after background handling, so a second
     * background call in a row is only logged.
     */
    public int foregroundState;
    public boolean initialized;
    /**
     * Set by appInPause so that the ON_STOP that follows returns without running the background
     * handling a second time.
     */
    public boolean paused;
    /**
     * Set by appInForegroundState so that the ON_RESUME that follows ON_START does not run the
     * foreground handling again.
     */
    public boolean resumed;

    static {
        AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver();
        INSTANCE = appLifecycleObserver;
        appLifecycleObserver.enabled = true;
        appLifecycleObserver.appContext = null;
        appLifecycleObserver.initialized = false;
        appLifecycleObserver.resumed = false;
        appLifecycleObserver.paused = false;
    }

    /**
     * Keeps the context that both lifecycle handlers need, then posts a TaskRunnable to the main
     * looper so that it runs later on the main thread.
     */
    public final void doInit(Context context) {
        if (this.initialized) {
            return;
        }
        this.appContext = context;
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(25, this));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void appInForegroundState() {
        // Without a context from doInit, nothing is recorded, but paused is still cleared at the
        // end.
        if (this.appContext != null) {
            AppLog.write('I', "App is in foreground, auto detected by AppSDK");
            this.resumed = true;
            Context context = this.appContext;
            try {
                boolean relaunched;
                // AppLaunchTracker.appContext is filled in just below on every processed
                // foreground, so a null value here means the tracker's static state is new in this
                // process.
                if (AppLaunchTracker.appContext == null) {
                    AppLog.write('D', "App was killed and relaunched !");
                    relaunched = true;
                } else {
                    relaunched = false;
                }
                AppLog.write('D', "App running in foreground");
                AppLaunchTracker.appState = 1;
                AppLaunchTracker.onEnterForeground();
                if (context != null) {
                    AppLaunchTracker.appContext = context.getApplicationContext();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    AppLaunchTracker.settings = SettingsStore.getInstance(context);
                    boolean sdkDisabled = AppLaunchTracker.settings.getBoolean("SDK_DISABLED");
                    if (AppLaunchTracker.settings.contains("APP_LAUNCH_DISABLED")) {
                        AppLaunchTracker.settings.remove("APP_LAUNCH_DISABLED");
                    }
                    if (relaunched) {
                        SettingsStore settings = AppLaunchTracker.settings;
                        // After a relaunch, pings and session state are discarded when no master
                        // id is stored or a reset is pending.
                        if (settings == null || !settings.contains("APP_LAUNCH_MASTER_ID") || AppLaunchTracker.pendingReset) {
                            AppLog.write('D', "Deleting the L pings generated when DCR Static Launch master app id instance is not created ...");
                            AppLaunchTracker.resetSession();
                            AppLaunchTracker.deletePings();
                        }
                    }
                    if (AppLaunchTracker.pendingReset) {
                        AppLaunchTracker.pendingReset = false;
                    }
                    if (sdkDisabled) {
                        AppLog.write('D', "DCR Static AppStart product is disabled !");
                    } else {
                        long startTime = AppLaunchTracker.settings.getLong("FgStartTime", -1L);
                        long endTime = AppLaunchTracker.settings.getLong("FgEndTime", -1L);
                        boolean crashed = AppLaunchTracker.settings.getBoolean("isCrashed");
                        // Both times at -1 means no earlier session was stored, so a plain launch
                        // ping is sent and the session starts at the current uptime.
                        if (startTime == -1L && endTime == -1L) {
                            AppLaunchTracker.createLaunchPing(false, 0L);
                            ArrayList pings = AppLaunchTracker.collectPings();
                            AppLaunchTracker.updateSession(uptimeMillis, true, true);
                            AppLaunchTracker.sendPings(pings);
                        } else if (startTime != -1L && crashed) {
                            AppLaunchTracker.createLaunchPing(true, 0L);
                            ArrayList pings = AppLaunchTracker.collectPings();
                            AppLaunchTracker.resetSession();
                            AppLaunchTracker.updateSession(uptimeMillis, true, true);
                            AppLaunchTracker.sendPings(pings);
                        } else if (startTime != -1L && endTime != -1L) {
                            // Example: with a timeout of 5 minutes, timeoutSeconds is 300. If
                            // endTime is 100000 and uptime is 250000, idleSeconds is 150, so the
                            // session continues.
                            long timeoutSeconds = AppLaunchTracker.sessionTimeoutMinutes * 60L;
                            long idleSeconds = (uptimeMillis - endTime) / 1000L;
                            // Back within the timeout: the previous session goes on.
                            if (idleSeconds <= timeoutSeconds && idleSeconds > -1L) {
                                if (idleSeconds <= timeoutSeconds) {
                                    AppLaunchTracker.sessionState = 0;
                                    // Moving the start back by the earlier foreground length
                                    // (endTime minus startTime) keeps the time already counted in
                                    // the session.
                                    AppLaunchTracker.updateSession(uptimeMillis - (endTime - startTime), true, true);
                                }
                            } else {
                                AppLaunchTracker.sessionState = 1;
                                // Example: with startTime 400000 and endTime 1000000, the closed
                                // session lasted 600 seconds. That length is reported only if it
                                // is between 0 and 86400 seconds (one day).
                                long sessionSeconds = (endTime - startTime) / 1000L;
                                if (sessionSeconds > -1L && sessionSeconds <= 86400L) {
                                    AppLaunchTracker.createLaunchPing(crashed, sessionSeconds);
                                    AppLaunchTracker.sendPings(AppLaunchTracker.collectPings());
                                }
                                AppLaunchTracker.resetSession();
                                AppLaunchTracker.updateSession(uptimeMillis, true, true);
                            }
                        }
                    }
                } else {
                    AppLog.write('W', "AppLaunchMeasurementManager :: appInForeground:: Invalid context object passed");
                }
            } catch (Exception e) {
                AppLog.write('E', "AppLaunchMeasurementManager :: appInForeground:: Exception occurred" + e.getMessage());
            }
            // Set even when the tracker threw, so the next ON_STOP is still handled as a real
            // background switch.
            this.foregroundState = 1;
        } else {
            AppLog.write('W', "App is in foreground, auto detected by AppSDK. But appInForeground() call is not processed, as the application context object is invalid.");
        }
        this.paused = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void appInBackgroundState() {
        // ON_PAUSE has already done the background handling, so the ON_STOP that follows it only
        // clears the flags.
        if (this.paused) {
            this.resumed = false;
            this.paused = false;
            return;
        }
        if (this.appContext != null) {
            if (this.foregroundState == 0) {
                AppLog.write('I', "appInBackground() should not be called while it's already in background");
            } else {
                AppLog.write('I', "App is in background, auto detected by AppSDK");
                Context context = this.appContext;
                AppLog.write('D', "App going to background");
                int appState = AppLaunchTracker.appState;
                // The switch is only handled when the tracker's state is -1 or 1. The foreground
                // path sets it to 1, and this path sets it to 0.
                if (appState != -1 && appState != 1) {
                    AppLog.write('W', "appInBackground() should not be called while it's already in background");
                } else {
                    AppLaunchTracker.appState = 0;
                    try {
                        AppLaunchTracker.onEnterBackground();
                        if (context != null) {
                            AppLaunchTracker.appContext = context.getApplicationContext();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Loads the settings here when this runs before any foreground
                            // handling has loaded them.
                            if (AppLaunchTracker.settings == null) {
                                AppLaunchTracker.settings = SettingsStore.getInstance(AppLaunchTracker.appContext);
                            }
                            boolean sdkDisabled = AppLaunchTracker.settings.getBoolean("SDK_DISABLED");
                            // The end of the session is recorded only when a start time exists and
                            // the SDK is not disabled.
                            if (AppLaunchTracker.settings.getLong("FgStartTime", -1L) != -1L && !sdkDisabled) {
                                AppLaunchTracker.updateSession(uptimeMillis, false, false);
                            }
                        } else {
                            AppLog.write('W', "AppLaunchMeasurementManager :: appInBackground :: Invalid context object passed");
                        }
                    } catch (Exception e) {
                        AppLog.write('E', "AppLaunchMeasurementManager :: appInBackground:: Exception occurred" + e.getMessage());
                    }
                }
                this.foregroundState = 0;
            }
        } else {
            AppLog.write('W', "App is in background, auto detected by AppSDK. But appInBackground() call is not processed, as the application context object is invalid.");
        }
        this.resumed = false;
        this.paused = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void appInPause() {
        AppLog.write('D', "appInPause");
        // Runs the background handling at pause, then sets paused so the following ON_STOP returns
        // early.
        appInBackgroundState();
        this.paused = true;
        this.resumed = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void appInResume() {
        AppLog.write('D', "appInResume");
        // After ON_START, resumed is true and this call only clears the flags. After a pause
        // without a stop, resumed is false, so the foreground handling runs again.
        if (!this.resumed) {
            appInForegroundState();
        }
        this.resumed = false;
        this.paused = false;
    }
}
