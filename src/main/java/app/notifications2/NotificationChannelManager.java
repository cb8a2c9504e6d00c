/*
 * Wraps the Android NotificationManager for one Context. It creates channels with vibration off,
 * reports whether the app's notifications are blocked, and exposes a Boolean flow of that state
 * built by NotificationChannelsKt.enabledFlow. The constructor sets up a supervisor-backed scope
 * on the given dispatcher, an event flow and a main-thread observer, then builds the flow from
 * this instance.
 */
package app.notifications2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.a4_2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableSharedFlow;
import vw.m_2;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationChannelManager {

    public final Context context;
    public final CoroutineScope scope;
    public final NotificationManager notificationManager;
    public boolean isRegistered;
    public final a4_2 observer;
    public final MutableSharedFlow events;

    public NotificationChannelManager(Context context, CoroutineDispatcher coroutineScope) {
        coroutineScope.getClass();
        this.context = context;
        // With SupervisorJob, one failing child coroutine does not cancel the scope or its other
        // children.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineScope.plus(SupervisorKt.SupervisorJob(null)));
        Object systemService = context.getSystemService("notification");
        // getSystemService can return null, and getClass() turns that into an immediate
        // NullPointerException instead of storing null.
        systemService.getClass();
        this.notificationManager = (NotificationManager) systemService;
        this.events = m_2.b(0, 0, null, 7);
        // the observer is bound to the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        this.observer = new a4_2(this, handler, 2);
        // Assigned last, so enabledFlow receives an instance whose other final fields are already
        // set.
        this.isAppNotificationEnabledFlow = NotificationChannelsKt.enabledFlow(this);
    }

    public final void createChannel(int importance, String id, String name) {
        // Each call hands the system a new channel under the given id, with no description and
        // vibration off. No record of created channels is kept here.
        NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
        notificationChannel.setDescription(null);
        notificationChannel.enableVibration(false);
        this.notificationManager.createNotificationChannel(notificationChannel);
    }

    /** True when the user switched off the app's notifications in the system settings. */
    public final boolean areNotificationsDisabled() {
        return !this.notificationManager.areNotificationsEnabled();
    }

    /** Whether the app may post notifications, read at once and again on each change the observer reports. */
    public final kotlinx.coroutines.flow.Flow<Boolean> isAppNotificationEnabledFlow;
}
