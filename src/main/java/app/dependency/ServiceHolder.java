/*
 * Keeps only the app component, typed as a provider marker and a push target.
 */
package app.dependency;

import app.provider.ProviderMarker;

import app.push.PushTarget;

public final class ServiceHolder implements ProviderMarker, PushTarget {
    public final AppComponent component;

    public ServiceHolder(AppComponent component) {
        this.component = component;
    }
}
