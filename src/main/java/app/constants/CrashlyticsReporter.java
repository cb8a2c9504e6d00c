/*
 * Holds the configuration repository, the Crashlytics instance of the default FirebaseApp, and a
 * coroutine scope for its own work. The scope reuses the caller's context but with a new Job that
 * has no parent, so cancelling the caller's job does not cancel work launched on this scope.
 */
package app.constants;

import kotlinx.coroutines.JobKt;

import app.flow3.FollowRepository;

import app.time.ControlShape;

import com.google.firebase.FirebaseApp;

import coroutines.ChannelResults;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


public final class CrashlyticsReporter {
    public final FollowRepository config;
    public final FirebaseCrashlytics crashlytics;
    public final CoroutineScope scope;

    public CrashlyticsReporter(FollowRepository followRepository, CoroutineScope coroutineScope) {
        coroutineScope.getClass();
        this.config = followRepository;
        // The default FirebaseApp must already be initialized, and a missing Crashlytics component
        // makes construction fail.
        FirebaseCrashlytics crashlyticsComponent = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlyticsComponent == null) {
            ControlShape.fail("FirebaseCrashlytics component is not present.");
            throw null;
        }
        this.crashlytics = crashlyticsComponent;
        this.scope = ChannelResults.createScope(coroutineScope.getCoroutineContext().plus(JobKt.Job(null)));
    }
}
