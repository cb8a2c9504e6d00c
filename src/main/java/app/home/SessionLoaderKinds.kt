package app.home

import app.article.ui.load
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagNone
import app.resource.ArticleFlagOther
import app.resource.uiState
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import loaders.LoadFailure

/*
 * The two loaders of the home view model (its restartable holders) as SessionLoader.java holds
 * them: kind 0 the reactions of the story on screen, kind 1 the home page. SessionLoader.java
 * builds kind 0 from copies of the flow library's transform operators over the dependency bundle's
 * scope (app.di.RefreshCoroutine, flows.Flows); here the same load
 * stands over the public flow builder and the reaction repository's load.
 */
/**
 * Kind 0 builds a flow for the current story, and any other kind loads the home page.
 */
class SessionLoader(val owner: StoryDetailViewModel, val kind: Int) : (Any?) -> Any? {

    override fun invoke(refresh: Any?): Any? {
        refresh as Boolean
        return when (kind) {
            0 -> {
                // With no externalId there is nothing to load, so an idle flow is returned.
                val externalId = owner.externalId ?: return emptyFlow<Any?>()
                flow {
                    emit(ArticleFlagNone)
                    emit(
                        try {
                            ArticleFlagLinked(owner.reactionRepository.load(externalId))
                        } catch (e: Exception) {
                            ArticleFlagOther(LoadFailure(e))
                        }
                    )
                }.map { uiState(owner.HomeStateContinuationMap(it)) }
            }
            // The home page is always loaded fresh, whatever the argument was.
            else -> owner.playbackRepository.loadBookmarks(true).map { uiState(it) }
        }
    }
}
