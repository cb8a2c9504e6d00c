package app.teaser

import app.resource.uiState
import app.videos.VideoEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * A load of the video tab (app.setup.TeaserPagerSetup.pager), a function of the refresh flag
 * giving the load's states: kind 0 the video channels (the provider's channel flow), any other kind
 * the vertical videos (the video feed, cached unless refreshing), each with its bookmarks.
 */
class FeedLoader(val owner: VerticalVideosViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(refresh: Any?): Any? = when (kind) {
        0 -> owner.settings.source.buildFlow()
        else -> owner.preferences.videoFeed(refresh == true)
    }.map { uiState(it) }
}

/**
 * The view model's refresh (kind 0 at its start, 1 on a refresh event): the teaser list loads
 * again ([EmitUnitLambda]).
 */
class RefreshCoroutine(
    val owner: VerticalVideosViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EmitUnitLambda(owner)(scope)
}

/**
 * A bookmark toggle of the video tab ([TeaserImageLoader], kinds 0-5): the cases that remove a
 * bookmark are built as (view model, event), the ones that add it as (event, view model).
 */
class ToggleCoroutine(
    first: Any?,
    second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private val task = if (first is VerticalVideosViewModel) {
        TeaserImageLoader(first, second as VideoEvent, kind)
    } else {
        TeaserImageLoader(second as VerticalVideosViewModel, first as VideoEvent, kind)
    }

    override suspend fun invoke(scope: CoroutineScope) = task(scope)
}
