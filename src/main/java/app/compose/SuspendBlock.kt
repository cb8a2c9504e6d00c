package app.compose

import app.article.ui.setShowReactionHint
import app.home.StoryDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A coroutine that a view model launches, selected by [kind]: 10 dismisses the home feed's inline
 * message (the reaction hint), as the article screen dismisses it.
 */
class SuspendBlock(val owner: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> (owner as StoryDetailViewModel).storyRepository.repository.setShowReactionHint(false)
            else -> throw IllegalArgumentException("SuspendBlock kind $kind")
        }
    }
}
