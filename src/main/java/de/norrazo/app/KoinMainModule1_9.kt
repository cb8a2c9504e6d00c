/*
 * Creates the BreakingNewsHandler binding from the scope's Context and BreakingNewsUseCase.
 * Resolution fails if either type is unregistered, and passed parameters are ignored.
 */
package de.norrazo.app

import android.content.Context
import de.norrazo.interactor.BreakingNewsUseCase
import de.norrazo.ui.alert_popup.BreakingNewsHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinMainModule1_9 : Function2<Scope, ParametersHolder, BreakingNewsHandler> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder,
	): BreakingNewsHandler = BreakingNewsHandler(scope.get<Context>(), scope.get<BreakingNewsUseCase>())
}
