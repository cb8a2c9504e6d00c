/*
 * Provider whose get() builds a new InstanceHolder around itself on every call. ActivityComponent
 * wraps it in DoubleCheck so that only the first holder is kept.
 */
package app.dependency;

import app.lazy.Provider;

public final class HolderProvider implements Provider {

    public final AppComponent component;
    public final ActivityComponent owner;

    public HolderProvider(AppComponent component, ActivityComponent owner) {
        this.component = component;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return new InstanceHolder(this);
    }
}
