package app.ui.teaser

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.model.AudioNewsItem
import app.events3.PlaybackIdle
import app.feed.ui.ValueMapper
import app.home2.PlayLiveStream
import app.pagehost.LivestreamTeaser
import app.pagehost.imageUrl
import app.sync2.PlayerEvents
import de.norrazo.functionality.common.entities.ImageAspectRatio

/*
 * TeaserListContent.java hands the whole commute playlist to listing.TeaserListBody, which no file
 * declares, over names no file declares (functions.Lambda3, lazy.ItemScope,
 * app.helpers.AppHelpers.ItemContainer); this is the same class with the constructor that
 * app.home2.HomeScreen calls. The playlist's rows leave out its live stream, which follows them
 * here, as the older version's commute playlist ends with its livestream row
 * (de/norrazo/feature_commute_playlist).
 */
/**
 * The commute playlist's footer (item scope, composer, flags): the live stream among [items], whose
 * button plays it (PlayLiveStream) or, while it plays, stops it (PlaybackIdle), both through
 * ValueMapper kind 4 over [onItemClick]; then the list's end spacing. [scrollPosition] (the list's
 * scroll controller) is not read.
 */
class TeaserListContent(
    @JvmField val items: List<*>,
    @JvmField val modifier: Modifier,
    @JvmField val playerEvents: PlayerEvents,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val scrollPosition: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Footer() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Footer() {
        val live = items.firstOrNull { (it as AudioNewsItem).isLivestream } as AudioNewsItem?
        if (live != null) {
            val send = remember(onItemClick) { ValueMapper(onItemClick, 4) }
            LivestreamTeaser(
                playerEvents,
                live.title,
                live.audioUrl,
                imageUrl(live.teaserImage, ImageAspectRatio._1x1.big),
                onPlayClick = { playing -> send(if (playing) PlaybackIdle else PlayLiveStream(live.audioUrl, live.title, live.tracking)) },
                modifier = modifier,
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}
