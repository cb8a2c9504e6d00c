/*
 * Creates an AppCenterWrapper for an activity the caller supplies, paired with the consent use
 * case registered under the "appcenter" qualifier.
 */
package de.norrazo.app

import androidx.appcompat.app.AppCompatActivity
import de.norrazo.interactor.GiveConsentUseCase
import de.norrazo.ui.main.appcenter.AppCenterWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object AppCenterWrapperFactory : Function2<Scope, ParametersHolder, AppCenterWrapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppCenterWrapper {
        // The activity must be passed as the first injection parameter. A missing or wrongly typed
        // value makes resolution fail.
        val activity: AppCompatActivity = parameters.elementAt(0, AppCompatActivity::class)
        // This qualifier string must match the one in Koin.mainModule exactly, because that
        // definition can only be found by name.
        return AppCenterWrapper(activity, scope.get<GiveConsentUseCase>(qualifier = StringQualifier("appcenter")))
    }
}
