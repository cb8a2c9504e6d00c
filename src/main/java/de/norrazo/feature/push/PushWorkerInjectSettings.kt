package de.norrazo.feature.push

import de.norrazo.interactor.SettingsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

// Resolves the dependency from the component's own scope, or from the root scope otherwise.
class PushWorkerInjectSettings(private val component: KoinComponent) : () -> SettingsUseCase {
    /**
     * The scope is chosen again on every call. Koin's get throws if no definition exists.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class) override fun invoke(): SettingsUseCase {
        val scope = (component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope
        return scope.get()
    }
}
