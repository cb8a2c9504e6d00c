/*
 * Builds a PushInfoDialogViewModel from two values the caller passes at injection time, not from
 * the scope.
 */
package de.norrazo.presentation

import de.norrazo.entities.enums.PushType
import de.norrazo.presentation.dialogs.PushInfoDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushInfoDialogViewModelFactory : Function2<Scope, ParametersHolder, PushInfoDialogViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PushInfoDialogViewModel {

        // Callers must pass a PushType first and a Boolean second, for example parametersOf(type,
        // true). A missing or wrongly typed element makes elementAt fail.
        return PushInfoDialogViewModel(parametersHolder.elementAt(0, PushType::class), isPersonalizedSortingEnabled= parametersHolder.elementAt(1, Boolean::class))
    }
}
