/*
 * Routes each broadcast to one of several handlers, chosen by the kind fixed at construction, and
 * casts target to the type that kind expects. Kind 0 hands freshly built output capabilities to an
 * AudioCapabilitiesWatcher. Kind 1 forwards non-null intents to an IntentConsumer. Kind 2 has a
 * MeasurementRuntime schedule work for two known actions and log everything else. Kinds 3 and 4
 * notify a listener or monitor, and any other kind passes the work to the target's executor.
 */
package audio.output;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import com.google.android.gms.internal.measurement.b8_2;

import events.IntentConsumer;
import measurement.MeasurementFlags;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementScheduler;
import media.common.ExecutorOwner;
import media.format.PlaybackAttributes;
import sync.BroadcastListener;
import tasks.IndexedTask;
import provider.ChangeMonitor;
import work.IndexedRunnable;

public final class ActionBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects how {@link #target} is notified of a broadcast.
     */
    public final int kind;
    /**
     * Cast to the type that kind selects on every broadcast, so a target that does not match its
     * kind fails with ClassCastException only when a broadcast arrives, not at construction.
     */
    public final Object target;

    /**
     * Fixes kind to 2, so this receiver always takes the measurement action path.
     */
    public ActionBroadcastReceiver(MeasurementRuntime target) {
        super();
        kind = 2;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                // The sticky intent replayed at registration is skipped, so the watcher only sees
                // changes that happen after the receiver is registered.
                if (!isInitialStickyBroadcast()) {
                    AudioCapabilitiesWatcher watcher = (AudioCapabilitiesWatcher) this.target;
                    // Capabilities combine the intent with the watcher's current attributes and
                    // routed device, so a stale routedDevice gives stale capabilities.
                    watcher.onCapabilitiesChanged(OutputCapabilities.fromIntent(context, intent,
                            (PlaybackAttributes) watcher.audioAttributes, (AudioDeviceInfo) watcher.routedDevice));
                }
                return;
            case 1:
                // For kind 1, a null intent is dropped without any log.
                if (intent != null) {
                    ((IntentConsumer) this.target).consume(intent);
                }
                return;
            case 2: {
                MeasurementRuntime runtime = (MeasurementRuntime) this.target;
                // A null intent or a null action is only logged on the error channel and schedules
                // no work.
                if (intent == null) {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.requireInitialized(log);
                    log.errorChannel.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementLog log = runtime.log;
                        MeasurementRuntime.requireInitialized(log);
                        log.errorChannel.log("App receiver called with null action");
                    } else {
                        // An action matches only when both its hash and equals agree, and the hash
                        // is just a pre-filter; any other action, including one whose hash matches
                        // but whose string differs, falls through to the unknown-action log.
                        int hashCode = action.hashCode();
                        if (hashCode != -1928239649) {
                            if (hashCode == 1279883384
                                    && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                MeasurementLog log = runtime.log;
                                MeasurementRuntime.requireInitialized(log);
                                log.debugChannel.log("[sgtm] App Receiver notified batches are available");
                                MeasurementScheduler scheduler = runtime.scheduler;
                                MeasurementRuntime.requireInitialized(scheduler);
                                // The batches task is built with this receiver, while the triggers
                                // task below is built with the runtime.
                                scheduler.post(new IndexedTask(6, this));
                                return;
                            }
                        } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            b8_2.a();
                            // With the trigger-notification flag off, the action is dropped
                            // silently and returns before the unknown-action log.
                            if (!runtime.config.isFlagEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                                return;
                            }
                            MeasurementLog log = runtime.log;
                            MeasurementRuntime.requireInitialized(log);
                            log.debugChannel.log("App receiver notified triggers are available");
                            MeasurementScheduler scheduler = runtime.scheduler;
                            MeasurementRuntime.requireInitialized(scheduler);
                            scheduler.post(new IndexedTask(7, runtime));
                            return;
                        }
                        // Reached for every action that matched neither known string.
                        MeasurementLog log = runtime.log;
                        MeasurementRuntime.requireInitialized(log);
                        log.errorChannel.log("App receiver called with unknown action");
                    }
                }
                return;
            }
            case 3:
                ((BroadcastListener) this.target).onBroadcast();
                return;
            case 4:
                ((ChangeMonitor) this.target).onChanged();
                return;
            // Covers every kind outside 0 to 4, negative values included, and hands the context to
            // a task on the target's executor instead of doing the work inside onReceive.
            default:
                ((ExecutorOwner) this.target).executor.execute(new IndexedRunnable(7, this, context));
                return;
        }
    }

    /**
     * No check is made that target suits kind.
     */
    public ActionBroadcastReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
