/*
 * Creates view models by class: classes held in the activity component's registry are built
 * through a MapFactory over a FactoryProvider, and all others go to the fallback factory.
 * fromComponent and VideoTeaserContent.createFactory both unwrap the host's component and pass in
 * the same kind of FactoryProvider. For registered classes, the one-argument create reports the
 * call as unsupported and returns null.
 */
package app.teaser3;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.lazy.LazyRegistry;

import diagnostics.Diagnostics;

import app.lazy.MapFactory;

import app.dependency.ActivityComponent;

import app.measurement.AppLaunchTracker;

import locks.CreationLock;

import providers.FactoryProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final CreationLock sharedInstance = new CreationLock();
    /**
     * Used only to test whether a class is registered, which decides between delegate and
     * fallback.
     */
    public final LazyRegistry providers;
    public final ViewModelProvider.Factory fallback;
    public final MapFactory delegate;

    public ViewModelFactory(LazyRegistry lazyRegistry, ViewModelProvider.Factory factory, FactoryProvider factoryProvider) {
        this.providers = lazyRegistry;
        this.fallback = factory;
        this.delegate = new MapFactory(1, factoryProvider);
    }

    public static ViewModelFactory fromComponent(ComponentActivity hostActivity, ViewModelProvider.Factory factory) {
        // The entry point is cast to ActivityComponent, so the unwrapped object must implement
        // both types or a ClassCastException follows.
        FactoryEntryPoint factoryEntryPoint = (FactoryEntryPoint) AppLaunchTracker.unwrapComponent(hostActivity, FactoryEntryPoint.class);
        ActivityComponent activityComponent;
        return new ViewModelFactory((activityComponent = (ActivityComponent) factoryEntryPoint).getRegistry(), factory, new FactoryProvider(13, activityComponent.component, activityComponent.module));
    }

    @Override
    public final ViewModel create(Class cls) {
        // Only unregistered classes can be built without CreationExtras. Registered ones reach
        // Diagnostics.unsupported, and null is returned if that call does not throw.
        if (!this.providers.containsKey(cls)) {
            return this.fallback.create(cls);
        }
        Diagnostics.unsupported("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        return null;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // Registered classes go to the MapFactory together with the extras; everything else goes
        // to the fallback with the same extras.
        if (this.providers.containsKey(cls)) {
            return this.delegate.create(cls, creationExtras);
        }
        return this.fallback.create(cls, creationExtras);
    }
}
