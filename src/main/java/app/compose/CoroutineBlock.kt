package app.compose

import app.home.HomeLoadContinuationReset
import app.home.HomeLoadContinuationToggle
import app.home.StoryDetailViewModel
import app.home3.ResetAudioProgress
import app.home3.ToggleBookmark
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A coroutine that the home view model launches for an action, selected by [kind]: 20 stores or
 * removes a story's bookmark (view model, action); 21 forgets how far an audio was played (action,
 * view model).
 */
class CoroutineBlock(
    val first: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> (first as StoryDetailViewModel).HomeLoadContinuationToggle(second as ToggleBookmark)
            21 -> (second as StoryDetailViewModel).HomeLoadContinuationReset(first as ResetAudioProgress)
            else -> throw IllegalArgumentException("CoroutineBlock kind $kind")
        }
    }
}
