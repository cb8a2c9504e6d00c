/*
 * Koin definition that creates a PersonalizationInfoDialogViewModel with no arguments. It does not
 * depend on anything registered in the scope or passed as a parameter.
 */
package de.norrazo.presentation

import de.norrazo.presentation.dialogs.PersonalizationInfoDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PersonalizationInfoDialogViewModelFactory : Function2<Scope, ParametersHolder, PersonalizationInfoDialogViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PersonalizationInfoDialogViewModel {

        return PersonalizationInfoDialogViewModel()
    }
}
