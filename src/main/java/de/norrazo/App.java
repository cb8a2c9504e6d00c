package de.norrazo;

import android.app.Application;

import app.data.holder.TypedHolder;
import app.push.PushInitializer;
import app.push.PushStartKt;
import app.provider.Provider;

import di.injection.LazyComponentProvider;

/**
 * The application that the manifest names. It holds the application component, built on first
 * use, and hands it to the activities, services, receivers and initializers that ask for it.
 */
public class App extends Application implements Provider {
    public final LazyComponentProvider componentManager = new LazyComponentProvider(new TypedHolder(20, this));

    /** Starts the push SDK, which registers the device at the push backend. */
    @Override
    public void onCreate() {
        super.onCreate();
        PushStartKt.startPush(PushInitializer.INSTANCE, this);
    }

    @Override
    public final Object component() {
        return this.componentManager.component();
    }
}
