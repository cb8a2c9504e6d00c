/*
 * Creates IntentHandlerImpl around a navigation handler the caller supplies, plus push tracking
 * and shows use cases taken from the scope.
 */
package de.norrazo.app

import de.norrazo.entities.navigation.NavigationHandler
import de.norrazo.interactor.ShowsUseCase
import de.norrazo.interactor.tracking.PushTrackingUseCase
import de.norrazo.navigation.IntentHandlerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IntentHandlerFactory : Function2<Scope, ParametersHolder, IntentHandlerImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IntentHandlerImpl {
        // The NavigationHandler is passed in rather than resolved, because its own definition
        // needs a Context and a NavController at call time. Pass it as parameter 0.
        return IntentHandlerImpl(
            parameters.elementAt<NavigationHandler>(0, NavigationHandler::class),
            scope.get<PushTrackingUseCase>(),
            scope.get<ShowsUseCase>(),
        )
    }
}
