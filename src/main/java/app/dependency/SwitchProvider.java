/*
 * Provider that picks what to build from the id fixed at construction. Id 0 gives a new
 * MainThreadGuard. Id 1 gives a new PlayerViewModel wired from the app component's module, two
 * dispatchers, connectivity holder and settings repository. Any other id throws AssertionError,
 * and every successful call builds a new object.
 */
package app.dependency;

import app.flow3.FlowRunner;
import app.flow3.FollowRepository;

import app.lazy.Provider;

import app.pager.SettingsRepository;

import app.network.ConnectivityManagerHolder;

import app.teaser3.MainThreadGuard;

import playback.PlayerViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SwitchProvider implements Provider {
    public final AppComponent component;
    public final ScopeModule module;
    public final int providerId;

    public SwitchProvider(AppComponent component, ScopeModule module, int providerId) {
        this.component = component;
        this.module = module;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Both module.component and component are used below. ScopeModule passes the same
        // AppComponent as both, so they agree for the providers it creates.
        AppComponent appComponent = this.module.component;
        int i = this.providerId;
        if (i != 0) {
            if (i == 1) {
                AppComponent appComponent2 = this.component;
                return new PlayerViewModel(
                        appComponent2.module.z,
                        (CoroutineDispatcher) appComponent2.provider74.get(),
                        (CoroutineDispatcher) appComponent2.provider3.get(),
                        (ConnectivityManagerHolder) appComponent2.provider73.get(),
                        new FollowRepository((SettingsRepository) appComponent.provider5.get(), 6),
                        new FlowRunner((SettingsRepository) appComponent.provider5.get(), 7)
                );
            }
            // The id is checked only when get() runs, not in the constructor, so a bad id surfaces
            // on first use.
            throw new AssertionError(i);
        }
        return new MainThreadGuard();
    }
}
