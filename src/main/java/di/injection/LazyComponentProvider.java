/*
 * Provider that builds the AppComponent on first request from the App in the holder and returns
 * that same component on every later call.
 */
package di.injection;

import de.norrazo.App;

import app.dependency.AppComponent;

import app.data.holder.TypedHolder;

import app.provider.Provider;

import module.AppModule;

public final class LazyComponentProvider implements Provider {
    /**
     * volatile is required for the unlocked first check, so a thread that sees a non-null
     * reference also sees a fully built component.
     */
    public volatile AppComponent component;
    public final Object lock = new Object();
    public final TypedHolder module;

    public LazyComponentProvider(TypedHolder holder) {
        this.module = holder;
    }

    @Override
    public final Object component() {
        // Double-checked locking so the component is created only once.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    AppModule appModule = new AppModule((App) this.module.getValue(), '\0');
                    this.component = new AppComponent(appModule);
                }
            }
        }
        return this.component;
    }
}
