/*
 * Koin definition function that returns a newly constructed SharedStoryDetailsViewModel. It needs
 * nothing from the scope or the injection parameters.
 */
package de.norrazo.presentation

import de.norrazo.presentation.detail.SharedStoryDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedStoryDetailsViewModelFactory : Function2<Scope, ParametersHolder, SharedStoryDetailsViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SharedStoryDetailsViewModel {

        return SharedStoryDetailsViewModel()
    }
}
