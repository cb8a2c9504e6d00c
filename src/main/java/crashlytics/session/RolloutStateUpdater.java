/*
 * Turns a RolloutsState into RolloutEntry objects with parameter values capped at 256 characters,
 * hands them to the core's rollout holder under that holder's lock, and, only when the holder's
 * update returns true, submits a SwitchRunnable carrying the holder's entries to the core's
 * background worker.
 */
package crashlytics.session;

import android.util.Log;

import app.tasks.SwitchRunnable;

import assignments.Rollout;
import assignments.RolloutAssignment;
import assignments.RolloutsState;

import core.ReportingCore;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import rollout.ComposeRuntimeConstants;
import rollout.RolloutEntry;
import rollout.TeaserHolder;

import settings.Settings2;

import worker.Workers;

public final class RolloutStateUpdater {
    public final ReportingCore core;

    public RolloutStateUpdater(ReportingCore core) {
        this.core = core;
    }

    public final void updateRolloutState(RolloutsState rolloutsState) {
        ReportingCore core = this.core;
        Iterable<Rollout> iterable = rolloutsState.rollouts;
        // Presized to the collection's size, or to 10 when the iterable does not report one.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Rollout rollout : iterable) {
            RolloutAssignment assignment = (RolloutAssignment) rollout;
            String parameterValue = assignment.parameterValue;
            Settings2 settings = ComposeRuntimeConstants.settings;
            // Values longer than 256 characters are cut off.
            if (parameterValue.length() > 256) {
                // A 300-character value becomes its first 256 characters, indices 0 through 255.
                parameterValue = parameterValue.substring(0, 256);
            }
            arrayList.add(new RolloutEntry(assignment.rolloutId, assignment.parameterKey, parameterValue, assignment.variantId, assignment.templateVersion));
        }
        TeaserHolder teaserHolder = (TeaserHolder) core.rolloutHolder;
        // Holding the lock across update and getEntries keeps the submitted list consistent with
        // the update that triggered it.
        synchronized (teaserHolder) {
            if (((TeaserHolder) core.rolloutHolder).update(arrayList)) {
                List entries = ((TeaserHolder) core.rolloutHolder).getEntries();
                ((Workers) core.worker).background.submit(new SwitchRunnable(16, core, entries));
            }
        }
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", (Throwable) null);
        }
    }
}
