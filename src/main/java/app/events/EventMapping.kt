package app.events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform of a view model's event stream, built as `(completion, owner, kind)`; kind 1 (the
 * one the app builds) is the video tab's teaser list (app.teaser.VerticalVideosViewModel.uiState),
 * loaded again on each event. Its source, the paged teasers of the "video" feed
 * (`contentSource.flowFor("video")` in app/mapping/SuspendCallable.kt kind 1), exists nowhere in
 * this version, so the list gives no pages.
 */
class EventMapping(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val owner: Any?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, event: Any?) {
    }
}
