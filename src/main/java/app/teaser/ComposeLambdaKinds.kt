package app.teaser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.pagehost.CallbackRouter
import app.pagehost.EpisodeCarousel
import app.pagehost.ItemEventMapper
import app.sync2.PlayerEvents
import app.ui.ComposableLambdaDispatch
import podcast.PodcastEpisode

/*
 * The kind of the merged ComposeLambda (ComposeLambda.java) that the app constructs: 7,
 * the audio tab's last-listened carousel (app.home2.HomeScreen, with its four captured values; the
 * original file is another version's, whose kind 7 is a selection list and whose constructors take
 * three). The original's kinds copy layout and text internals over names no file declares
 * (focus.SelectionState, layout.ContainerScope, widgetui, richtext ...) for screens that the app
 * doesn't show; here every other kind draws nothing.
 */
/**
 * A list item (scope, composer, flags) selected by [caseId]. Kind 7: the episodes [first] side by
 * side (player [second]); a tap opens an episode whose podcast is known (ItemEventMapper kind 0 over
 * [third], the screen's events), its play button plays it (CallbackRouter kind 3), a tap on its
 * podcast's title opens the podcast ([fourth], ValueMapper kind 5), its menu acts through
 * ComposableLambdaDispatch kind 6.
 */
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (caseId == 7) {
            val content: @Composable () -> Unit = { LastListened() }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun LastListened() {
        val episodes = first as List<PodcastEpisode>
        val onEvent = third as Function1<Any?, Any?>
        val openPodcast = fourth as Function1<Any?, Any?>
        val open = remember(onEvent) { ItemEventMapper(onEvent, 0) }
        val play = remember(onEvent) { CallbackRouter(onEvent, 3) }
        val action = remember(onEvent) { ComposableLambdaDispatch(6, onEvent) }
        EpisodeCarousel(
            episodes,
            second as PlayerEvents,
            onOpen = { episode -> episode.podcastSophoraId?.let { open(episode, episode.podcastTitle ?: "", it) } },
            onPlay = { play(it) },
            onAction = action,
            onOpenPodcast = { episode -> episode.podcastSophoraId?.let { openPodcast(it) } },
        )
    }
}
