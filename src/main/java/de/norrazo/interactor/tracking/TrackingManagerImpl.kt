/*
 * Keeps the tracking handlers in step with the tracking setting. After init, each value the
 * setting emits launches one coroutine per handler on the default dispatcher to enable or disable
 * it.
 */
package de.norrazo.interactor.tracking

import de.norrazo.interactor.SettingsUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackingManagerImpl constructor(
    val settingsUseCase: SettingsUseCase,
    override val trackingHandlers: Set<TrackingHandler>
) : TrackingManager, CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Default

    override fun init() {
        // No lifecycle owner is passed, so the observer stays registered. Calling init twice adds
        // a second observer, and each change is then applied twice.
        settingsUseCase.trackingEnabled.observeForever { enabled ->
            trackingHandlers.forEach {
                launch {
                    it.enable(enabled)
                }
            }
        }
    }

}
