/*
 * ViewModel holding a scope entry point and a SavedStateHolder; androidx calls onCleared when the
 * ViewModel is discarded for good, which is when the scope's main-thread check runs.
 */
package di.injection;

import androidx.lifecycle.ViewModel;

import app.dependency.ScopeModule;

import app.teaser3.MainThreadGuard;

public final class ViewModelCleaner extends ViewModel {
    public final ScopeModule entryPoint;
    public final SavedStateHolder owner;

    public ViewModelCleaner(ScopeModule scopeModule, SavedStateHolder owner) {
        this.entryPoint = scopeModule;
        this.owner = owner;
    }

    /**
     * Takes the MainThreadGuard of entryPoint's retained scope and calls assertEmptyOnMainThread
     * on it.
     */
    @Override
    public final void onCleared() {
        ((MainThreadGuard) this.entryPoint.firstProvider.get()).assertEmptyOnMainThread();
    }
}
