package providers;

import androidx.lifecycle.SavedStateHandle;

import app.dependency.AppComponent;
import app.dependency.DependencyHolder;
import app.dependency.ScopeModule;

/**
 * Kind 13 builds the view-model scope of an activity component: one DependencyHolder over the
 * application component, the retained scope and a view model's saved state.
 */
public final class FactoryProvider {
    public final int kind;
    public final AppComponent component;
    public final ScopeModule module;

    public FactoryProvider(int kind, AppComponent component, ScopeModule module) {
        this.kind = kind;
        this.component = component;
        this.module = module;
    }

    public final DependencyHolder build(SavedStateHandle savedStateHandle) {
        return new DependencyHolder(this.component, this.module, savedStateHandle);
    }
}
