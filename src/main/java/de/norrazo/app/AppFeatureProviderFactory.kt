/*
 * Wraps the scope's AppConfigProvider in an AppFeatureProvider. It is registered as a single, so
 * the whole app shares one provider.
 */
package de.norrazo.app

import de.norrazo.interactor.providers.AppConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppFeatureProviderFactory : Function2<Scope, ParametersHolder, AppFeatureProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppFeatureProvider {
        return AppFeatureProvider(scope.get<AppConfigProvider>())
    }
}
