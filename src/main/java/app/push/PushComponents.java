/*
 * Singleton that builds one PushDependencies from the shared objects of PushRuntime.
 */
package app.push;

import app.core.Dispatcher;
import app.data.holder.TypedHolder;
import de.RemoteFlag;
import push.DispatchHolder;
import fb.DeviceInfoProvider;

/// Service Locator
public final class PushComponents {
    public static final PushComponents INSTANCE = new PushComponents();
    public final PushDependencies components;

    public PushComponents() {
        TypedHolder accounts;
        // accounts is assigned inside the argument list, and Java evaluates arguments left to
        // right, so the same PushSdk reaches Dispatcher, DispatchHolder and the fifth parameter.
        this.components = new PushDependencies(PushRuntime.scope, new RemoteFlag(24),
                new Dispatcher(accounts = PushRuntime.dataStore, new DispatchHolder(accounts, PushRuntime.config)),
                PushRuntime.repository, accounts, new DeviceInfoProvider(PushRuntime.cache));
    }
}
