/*
 * Creates the audio focus controller from the Android context held by Koin. As a single, one
 * controller, and so one context reference, serves the whole app.
 */
package de.norrazo.app

import de.norrazo.system.AndroidAudioFocusController
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioFocusControllerFactory : Function2<Scope, ParametersHolder, AndroidAudioFocusController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidAudioFocusController {
        return AndroidAudioFocusController(scope.androidContext())
    }
}
