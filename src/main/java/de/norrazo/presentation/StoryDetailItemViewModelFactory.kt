/*
 * Gives Koin a StoryDetailItemViewModel.Factory rather than a view model. The factory is filled
 * with the HTML converter and with the settings, story comments and corona box use cases from the
 * scope.
 */
package de.norrazo.presentation

import de.norrazo.interactor.CoronaBoxUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.StoryCommentsUseCase
import de.norrazo.interactor.general.HtmlConverter
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoryDetailItemViewModelFactory : Function2<Scope, ParametersHolder, StoryDetailItemViewModel.Factory> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StoryDetailItemViewModel.Factory {

        // The scoped dependencies go to the factory, not to each item view model. The three use
        // cases after the named converter are positional and must follow the constructor's order.
        return StoryDetailItemViewModel.Factory(
            htmlConverter = scope.get(clazz = HtmlConverter::class),
            scope.get(clazz = SettingsUseCase::class),
            scope.get(clazz = StoryCommentsUseCase::class),
            scope.get(clazz = CoronaBoxUseCase::class)
        )
    }
}
