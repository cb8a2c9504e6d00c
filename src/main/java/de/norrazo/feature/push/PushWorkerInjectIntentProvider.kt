package de.norrazo.feature.push

import de.norrazo.feature_common.providers.IntentProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

// Resolves the dependency from the component's own scope, or from the root scope otherwise.
class PushWorkerInjectIntentProvider(private val component: KoinComponent) : () -> IntentProvider {
    /**
     * The scope is chosen on each call. Koin's get throws if IntentProvider has no definition.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class) override fun invoke(): IntentProvider {
        val scope = (component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope
        return scope.get()
    }
}
