/*
 * Constructs a PrivacyViewModel for Koin without consulting the scope or the injection parameters.
 */
package de.norrazo.presentation

import de.norrazo.presentation.legal.PrivacyViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrivacyViewModelFactory : Function2<Scope, ParametersHolder, PrivacyViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PrivacyViewModel {

        return PrivacyViewModel()
    }
}
