/*
 * Scope that owns two SwitchProviders over the app component, each wrapped with LazyFactory.of. Id
 * 0 builds a MainThreadGuard and id 1 builds a PlayerViewModel. Both receive this module, whose
 * component field they read.
 */
package app.dependency;

import app.lazy.LazyFactory;
import app.lazy.Provider;

import app.provider.ProviderMarker;

import di.injection.ModuleInjector;
import di.injection.ScopeBinder;

public final class ScopeModule implements ModuleInjector, ScopeBinder, ProviderMarker {

    public final ScopeModule self = this;
    public final AppComponent component;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ScopeModule(AppComponent component) {
        this.component = component;
        this.firstProvider = LazyFactory.of(new SwitchProvider(component, this, 0));
        this.secondProvider = LazyFactory.of(new SwitchProvider(component, this, 1));
    }
}
