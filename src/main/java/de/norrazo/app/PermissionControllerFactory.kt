/*
 * Creates AndroidPermissionController from the Android context. As a single, the controller and
 * its context reference live as long as the container.
 */
package de.norrazo.app

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PermissionControllerFactory : Function2<Scope, ParametersHolder, AndroidPermissionController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidPermissionController {
        return AndroidPermissionController(scope.androidContext())
    }
}
