package app.pagehost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import podcast.Podcast

/*
 * PageInnerLambda.java draws the card through AudioPlayerContent.audioPlayerHeader(Podcast,
 * PageNavigator, ...), which no file declares (AudioPlayerContent.kt's takes other parameters),
 * over short Composer names; this is the same class over AudioTabRows' PodcastHeaderCard.
 */
/**
 * A header section's body (composer, flags): the podcast's big card; a tap opens it ([pageState]
 * with its id), its play button hands it to [callbacks]. [navigator] is not read.
 */
class PageInnerLambda(
    @JvmField val item: Podcast,
    @JvmField val navigator: Any?,
    @JvmField val pageState: Function1<Any?, Any?>,
    @JvmField val callbacks: CallbackRouter,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { PodcastHeaderCard(item, onOpen = { pageState(item.sophoraId) }, onPlay = { callbacks(item) }) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
