/*
 * Builds a StoryWebViewModel from three values the caller supplies plus a web view client and a
 * StoryDetailUseCase.Provider taken from the Koin scope.
 */
package de.norrazo.presentation

import de.norrazo.interactor.StoryDetailUseCase
import de.norrazo.presentation.webview.CustomWebViewClient
import de.norrazo.presentation.webview.StoryWebViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoryWebViewModelFactory : Function2<Scope, ParametersHolder, StoryWebViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StoryWebViewModel {

        // The caller must pass two Strings and then a Boolean, for example parametersOf(a, b,
        // false). Swapping the two Strings would go unnoticed, because both elements have the same
        // type.
        return StoryWebViewModel(
            parametersHolder.elementAt(0, String::class),
            parametersHolder.elementAt(1, String::class),
            parametersHolder.elementAt(2, Boolean::class),
            scope.get(clazz = CustomWebViewClient::class),
            scope.get(clazz = StoryDetailUseCase.Provider::class)
        )
    }
}
