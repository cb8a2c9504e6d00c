package de.norrazo.feature.push

import de.norrazo.interactor.StoryDetailUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

// Resolves the dependency from the component's own scope, or from the root scope otherwise.
class PushWorkerInjectStoryDetailProvider(private val component: KoinComponent) :
    () -> StoryDetailUseCase.Provider {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class) override fun invoke(): StoryDetailUseCase.Provider {
        // The scope is chosen again on every call and is never cached.
        val scope = (component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope
        return scope.get()
    }
}
