package di.injection;

import androidx.lifecycle.b1_2;

import com.google.android.gms.internal.measurement.o4_2;

import app.dependency.ScopeModule;

import app.measurement.AppLaunchTracker;

import app.teaser3.MainThreadGuard;

public final class ViewModelCleaner extends b1_2 {
    public final ScopeModule entryPoint;
    public final o4_2 owner;

    public ViewModelCleaner(ScopeModule scopeModule, o4_2 owner) {
        this.entryPoint = scopeModule;
        this.owner = owner;
    }

    /**
     * Looks up the Transformer component from entryPoint, which must also be a ScopeModule, and
     * calls assertEmptyOnMainThread on its guard.
     */
    @Override
    public final void p() {
        Transformer saver = (Transformer) AppLaunchTracker.unwrapComponent(this.entryPoint, Transformer.class);
        ((MainThreadGuard) ((ScopeModule) saver).mainThreadGuardProvider.get()).assertEmptyOnMainThread();
    }
}
