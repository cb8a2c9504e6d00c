/*
 * Builds AppCenterConfig from the AppData in the Koin scope. AppData is registered as a single, so
 * every config gets the same AppData instance.
 */
package de.norrazo.app

import de.norrazo.entities.AppData
import de.norrazo.ui.main.appcenter.AppCenterConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppCenterConfigFactory : Function2<Scope, ParametersHolder, AppCenterConfig> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppCenterConfig {
        return AppCenterConfig(scope.get<AppData>())
    }
}
