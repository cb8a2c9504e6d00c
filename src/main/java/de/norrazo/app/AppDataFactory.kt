/*
 * Builds the app's AppData from a fixed identifier string.
 */
package de.norrazo.app

import android.os.Build
import de.norrazo.entities.AppData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppDataFactory : Function2<Scope, ParametersHolder, AppData> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppData {
        // Build.VERSION.RELEASE is read when the object is created. As a single, the string is
        // built once per container.
        return AppData("Norrazo/de.norrazo (2024071608, Android: ${Build.VERSION.RELEASE})")
    }
}
