/*
 * Koin definition whose invoke constructs a new ErrorViewModel, reading nothing from the scope or
 * the parameters.
 */
package de.norrazo.presentation

import de.norrazo.presentation.error.ErrorViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ErrorViewModelFactory : Function2<Scope, ParametersHolder, ErrorViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ErrorViewModel {

        return ErrorViewModel()
    }
}
