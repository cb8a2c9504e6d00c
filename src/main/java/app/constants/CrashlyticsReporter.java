package app.constants;

import com.google.android.gms.internal.measurement.c4_2;

import app.flow3.FollowRepository;

import app.time.ControlShape;

import appcomponents.ComponentRegistry;

import coroutinesupport.ChannelResults;
import kotlinx.coroutines.CoroutineScope;
import crashlytics.CrashlyticsComponent;

import scopes.BoundScope;

public final class CrashlyticsReporter {
    public final FollowRepository config;
    public final CrashlyticsComponent crashlytics;
    public final BoundScope scope;

    public CrashlyticsReporter(FollowRepository followRepository, CoroutineScope coroutineScope) {
        coroutineScope.getClass();
        this.config = followRepository;
        // The Crashlytics component must be registered before this constructor runs; otherwise
        // construction fails.
        CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) ComponentRegistry.getInstance().get(CrashlyticsComponent.class);
        if (crashlyticsComponent == null) {
            ControlShape.fail("FirebaseCrashlytics component is not present.");
            // If fail returns, throwing null still raises NullPointerException, so crashlytics is
            // never left null.
            throw null;
        }
        this.crashlytics = crashlyticsComponent;
        // The scope gets its own job from newJob.
        this.scope = ChannelResults.createScope(c4_2.P(coroutineScope, ChannelResults.newJob()));
    }
}
