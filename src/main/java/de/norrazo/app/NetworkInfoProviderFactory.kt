/*
 * Creates ConnectivityManagerNetworkInfoProvider from the Android context. As a single, one
 * provider is shared, and it is registered under this concrete class rather than an interface.
 */
package de.norrazo.app

import de.norrazo.system.ConnectivityManagerNetworkInfoProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkInfoProviderFactory : Function2<Scope, ParametersHolder, ConnectivityManagerNetworkInfoProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectivityManagerNetworkInfoProvider {
        return ConnectivityManagerNetworkInfoProvider(scope.androidContext())
    }
}
