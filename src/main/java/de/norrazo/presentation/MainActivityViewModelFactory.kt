/*
 * Resolves four use cases from the Koin scope and passes them to a new MainActivityViewModel in
 * this order: settings, cache manager, pending navigation and allowed domains.
 */
package de.norrazo.presentation

import de.norrazo.interactor.AllowedDomainsUseCase
import de.norrazo.interactor.CacheManagerUseCase
import de.norrazo.interactor.PendingNavigationUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.presentation.main.MainActivityViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainActivityViewModelFactory : Function2<Scope, ParametersHolder, MainActivityViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainActivityViewModel {

        // All four arguments are positional, so this order must follow the constructor. If a type
        // has no definition in the scope, the lookup fails when the view model is requested.
        return MainActivityViewModel(
            scope.get(clazz = SettingsUseCase::class),
            scope.get(clazz = CacheManagerUseCase::class),
            scope.get(clazz = PendingNavigationUseCase::class),
            scope.get(clazz = AllowedDomainsUseCase::class)
        )
    }

}
