/*
 * Receiver for time-change broadcasts that compares the last device time stored in the tracker's
 * upload state with the current clock. When the clock has gone back far enough, it reschedules the
 * uploads.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

import s9.CachedValueFactory;

public final class TimeChangeReceiver extends BroadcastReceiver {
    public static final ArrayList pendingReceivers = new ArrayList();
    public Logger2 tracker;
    public Context context;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // With no tracker or upload state set, the broadcast is ignored.
        Logger2 tracker = this.tracker;
        if (tracker != null) {
            AppConfig appConfig = tracker.config;
            if (appConfig != null && appConfig.uploadState != null) {
                long lastTime = appConfig.uploadState.lastDeviceTime;
                long now = Clock.currentSeconds();
                // Example: if lastTime is 1000 and now is 700, the shift is 300, which is over the
                // 180-second limit, so uploads are rescheduled. A clock moved forward gives a
                // negative shift and does nothing.
                long shift = lastTime - now;
                // The device clock was set back by more than 180 seconds.
                if (shift > 180) {
                    tracker.log('D', "Device time has changed from %d secs to %d secs", lastTime, now);
                    tracker.log('D', "Rescheduling the AppTaskUploader as the device time moved to %d seconds", shift);
                    appConfig.rescheduleUploads();
                }
            }
            // When any pending receiver is listed, the first one is turned into the exception that
            // is thrown.
            Iterator it = pendingReceivers.iterator();
            if (it.hasNext()) {
                throw CachedValueFactory.fromIterator(it);
            }
        }
    }
}
