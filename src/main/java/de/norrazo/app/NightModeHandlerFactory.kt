/*
 * Creates AndroidNightModeHandler from SettingsUseCase. It is registered as factory, so each
 * request gets a new handler, while the settings dependency comes from the container.
 */
package de.norrazo.app

import de.norrazo.interactor.SettingsUseCase
import de.norrazo.system.AndroidNightModeHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NightModeHandlerFactory : Function2<Scope, ParametersHolder, AndroidNightModeHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidNightModeHandler {
        return AndroidNightModeHandler(scope.get<SettingsUseCase>())
    }
}
