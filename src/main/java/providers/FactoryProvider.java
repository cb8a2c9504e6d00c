package providers;

import androidx.lifecycle.SavedStateHandle;

import app.dependency.AppComponent;
import app.dependency.DependencyHolder;
import app.dependency.ScopeModule;

/**
 * Kind 13 builds the view-model scope of an activity component: one DependencyHolder over the
 * application component, the retained scope and a view model's saved state (also as Hilt's
 * view-model component builder: the saved state given, then build()).
 */
public final class FactoryProvider implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final int kind;
    public final AppComponent component;
    public final ScopeModule module;
    public SavedStateHandle savedStateHandle;

    public FactoryProvider(int kind, AppComponent component, ScopeModule module) {
        this.kind = kind;
        this.component = component;
        this.module = module;
    }

    public final DependencyHolder build(SavedStateHandle savedStateHandle) {
        return new DependencyHolder(this.component, this.module, savedStateHandle);
    }

    @Override
    public final FactoryProvider savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    /** The scope keeps no lifecycle of its own; the view model's closeables end with it. */
    @Override
    public final FactoryProvider viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final DependencyHolder build() {
        return build(this.savedStateHandle);
    }
}
