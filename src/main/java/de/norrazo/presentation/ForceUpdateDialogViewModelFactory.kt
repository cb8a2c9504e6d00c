/*
 * Koin definition function that constructs a ForceUpdateDialogViewModel with no arguments. It
 * reads neither the scope nor the parameter holder it receives.
 */
package de.norrazo.presentation

import de.norrazo.presentation.dialogs.ForceUpdateDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ForceUpdateDialogViewModelFactory : Function2<Scope, ParametersHolder, ForceUpdateDialogViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ForceUpdateDialogViewModel {

        return ForceUpdateDialogViewModel()
    }
}
