package app.ui

import app.home2.ResetProgress
import app.home2.TogglePodcastEpisodeBookmark
import app.podcast.ProgressEvent
import podcast.PodcastEpisode

/**
 * The kind of the merged ComposableLambdaDispatch (app/ui/ComposableLambdaDispatch.kt) that the
 * app constructs: 6, the podcast row's episode actions (app.pagehost.PageScreenLambda), which the
 * original's last branch holds; its kinds 0 to 5 copy layout internals and nothing builds them.
 */
class ComposableLambdaDispatch(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function2<Any?, Any?, Any?> {
    /** Takes the episode's action event and the episode; the result is always Unit. */
    override fun invoke(first: Any?, second: Any?): Any? {
        val route = first as ProgressEvent
        val podcastEpisode = second as PodcastEpisode
        @Suppress("UNCHECKED_CAST")
        val onAction = captured as Function1<Any?, Any?>
        // Reset dispatches ResetProgress with the event's item id, and Bookmark toggles
        // the bookmark of the given episode. Any other event type dispatches nothing.
        if (route is ProgressEvent.Reset) {
            onAction.invoke(ResetProgress(route.itemId))
        } else if (route is ProgressEvent.Bookmark) {
            onAction.invoke(TogglePodcastEpisodeBookmark(podcastEpisode))
        }
        return Unit
    }
}
