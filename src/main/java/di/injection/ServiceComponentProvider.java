/*
 * Provider for a messaging service that, on its first call, wraps the application's AppComponent
 * in a ServiceHolder and caches it for later calls.
 */
package di.injection;

import android.app.Application;

import de.norrazo.functionality.weltero.data.WelteRoMessagingService;

import app.dependency.AppComponent;

import app.dependency.ServiceHolder;

import app.dispatch2.DispatchingFunction;


import app.provider.Provider;

public final class ServiceComponentProvider implements Provider {
    public ServiceHolder component;
    public final WelteRoMessagingService service;

    public ServiceComponentProvider(WelteRoMessagingService service) {
        this.service = service;
    }

    @Override
    public final Object component() {
        if (this.component == null) {
            Application baseContext = this.service.getApplication();
            // The application must itself be a Provider whose component is an AppComponent;
            // otherwise the cast below fails or throwIllegalStateWith is called with the
            // application's class.
            if (baseContext instanceof Provider) {
                AppComponent provider = (AppComponent) ((Provider) baseContext).component();
                this.component = new ServiceHolder(provider);
            } else {
                DispatchingFunction.throwIllegalStateWith(baseContext.getClass(), "Hilt service must be attached to an @HiltAndroidApp Application. Found: ");
                return null;
            }
        }
        return this.component;
    }
}
