package app.pagehost

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync2.PlayerEvents
import app.home2.PlayPodcast
import app.ui.ComposableLambdaDispatch
import de.norrazo.functionality.common.entities.ImageAspectRatio
import images.ImageLoader
import podcast.Podcast

/*
 * PageScreenLambda.java draws these sections through copies of the layout's node internals and
 * composables of another version (AudioPlayerContent.podcastRow/audioPlayerHeader/separator, which no
 * file declares); this is the same class over the public layouts, with the constructor that
 * app.home2.HomeScreen calls, and the rules of the original: sections 0, 2 and 5 show the podcast's
 * big card, the others a row with up to 7 of its episodes, preceded by a divider when the section
 * before was no card either; every section ends with a spacer.
 */
/**
 * The audio tab's "all podcasts" section [pages] at the item's index. HomeScreen's build numbers
 * the routers the other way round ([callbacks] and [mapper] stand at each other's places there), so
 * the rows build their events over [onSelect] with this build's kinds: a podcast's title or card
 * opens it ([stateHolder], ValueMapper kind 5), its play button plays its newest episode
 * (CallbackRouter kind 2, through PageInnerLambda as in the original), an episode opens (ItemEventMapper kind 0) or plays (CallbackRouter kind
 * 1), its menu acts through ComposableLambdaDispatch kind 6; [controller] (the list's scroll controller) is not read.
 */
class PageScreenLambda(
    @JvmField val pages: List<*>,
    @JvmField val pageSource: PlayerEvents,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val stateHolder: Function1<Any?, Any?>,
    @JvmField val callbacks: CallbackRouter,
    @JvmField val controller: Any?,
    @JvmField val mapper: ItemEventMapper,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = index as Int
        val content: @Composable () -> Unit = { Section(i) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Section(i: Int) {
        // The index must lie within pages.
        val item = pages[i] as Podcast
        val headers = listOf(0, 2, 5)
        Column(Modifier.fillMaxWidth()) {
            if (i !in headers && i - 1 !in headers && i > 0) {
                HorizontalDivider()
            }
            if (i !in headers) {
                val openEpisode = remember(onSelect) { ItemEventMapper(onSelect, 0) }
                val playEpisode = remember(onSelect) { CallbackRouter(onSelect, 1) }
                val episodeAction = remember(onSelect) { ComposableLambdaDispatch(6, onSelect) }
                PodcastEpisodesRow(
                    item,
                    item.episodes.take(7),
                    pageSource,
                    onOpen = { stateHolder(item.sophoraId) },
                    onOpenEpisode = { openEpisode(it, item.title, item.sophoraId) },
                    onPlayEpisode = {
                        playEpisode(PlayPodcast(ImageLoader.createAudioProgressItem(imageUrl(it.teaserImage, ImageAspectRatio._1x1.small), it), item.sophoraId))
                    },
                    onEpisodeAction = episodeAction,
                )
            } else {
                val play = remember(onSelect) { CallbackRouter(onSelect, 2) }
                PageInnerLambda(item, controller, stateHolder, play).invoke(currentComposer, 0)
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}
