/*
 * Pairs the shared OkHttpClient with SettingsUseCase in an OkHttpClientProvider. Both come from
 * the scope, so the OkHttpClient single is created first if it does not exist yet.
 */
package de.norrazo.app

import de.norrazo.feature_common.providers.OkHttpClientProvider
import de.norrazo.interactor.SettingsUseCase
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OkHttpClientProviderFactory : Function2<Scope, ParametersHolder, OkHttpClientProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClientProvider {
        return OkHttpClientProvider(scope.get<OkHttpClient>(), scope.get<SettingsUseCase>())
    }
}
