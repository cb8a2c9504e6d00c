/*
 * Builds the IntentProviderImpl behind the IntentProvider binding, taking its Context from the
 * resolving scope and ignoring any passed parameters.
 */
package de.norrazo.app

import android.content.Context
import de.norrazo.navigation.IntentProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinMainModule1_8 : Function2<Scope, ParametersHolder, IntentProviderImpl> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder,
	): IntentProviderImpl = IntentProviderImpl(scope.get<Context>())
}
