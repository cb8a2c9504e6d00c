/*
 * Creates AppCenterConsentUseCase from the Android context, SettingsUseCase and AppCenterConfig,
 * all resolved from the Koin scope.
 */
package de.norrazo.app

import de.norrazo.interactor.SettingsUseCase
import de.norrazo.ui.main.appcenter.AppCenterConfig
import de.norrazo.ui.main.appcenter.AppCenterConsentUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppCenterConsentUseCaseFactory : Function2<Scope, ParametersHolder, AppCenterConsentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppCenterConsentUseCase {
        // Arguments go in constructor order. androidContext() fails if the Koin application was
        // started without an Android context.
        return AppCenterConsentUseCase(
            scope.androidContext(),
            scope.get<SettingsUseCase>(),
            scope.get<AppCenterConfig>()
        )
    }
}
