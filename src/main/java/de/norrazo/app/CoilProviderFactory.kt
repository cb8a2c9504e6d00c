/*
 * Builds a CoilProvider from SettingsUseCase, a Context and the shared OkHttpClientProvider, all
 * taken from the scope.
 */
package de.norrazo.app

import android.content.Context
import de.norrazo.feature_common.providers.CoilProvider
import de.norrazo.feature_common.providers.OkHttpClientProvider
import de.norrazo.interactor.SettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoilProviderFactory : Function2<Scope, ParametersHolder, CoilProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoilProvider {
        // Context comes from a plain get<Context>() rather than androidContext(), so it resolves
        // whatever Context definition the container holds.
        return CoilProvider(scope.get<SettingsUseCase>(), scope.get<Context>(), scope.get<OkHttpClientProvider>())
    }
}
