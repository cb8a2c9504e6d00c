package app.ui.teaser

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.audio.AudioItemMapper
import app.audio.model.AudioNewsItem
import app.feed.ui.ValueMapper
import app.home2.PlayItem
import app.pagehost.AudioItemRow
import app.sync2.PlayerEvents

/*
 * TeaserItemListContent.java and its row ArticleHeaderContent.java draw the rows through copies of
 * the layout's node internals and names no file declares (functions.Lambda4, lazy.ItemScope,
 * app.helpers.AppHelpers.ItemContainer/AudioItemContent, sheet.SheetScaffold,
 * app.playback4.ScrollModifiers); this is the same class over the public layouts, with the
 * constructor that app.home2.HomeScreen calls.
 */
/**
 * One row (item scope, index, composer, flags) of the audio tab's commute playlist: the item at the
 * index of [items] as the player queues it, its play button sending PlayItem through
 * ValueMapper kind 4 over [onItemClick]. [scrollPosition] (the list's scroll controller) and
 * [context] are not read.
 */
class TeaserItemListContent(
    @JvmField val items: List<*>,
    @JvmField val modifier: Modifier,
    @JvmField val scrollPosition: Any?,
    @JvmField val playerEvents: PlayerEvents,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val context: Context,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = index as Int
        val content: @Composable () -> Unit = { Row(i) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Row(index: Int) {
        // The index must lie inside items.
        val item = items[index] as AudioNewsItem
        val progressItem = AudioItemMapper.toQueueItem(item)
        val play = remember(onItemClick) { ValueMapper(onItemClick, 4) }
        AudioItemRow(progressItem, item.pubDate, playerEvents, onPlay = { play(PlayItem(progressItem)) }, modifier = modifier)
    }
}
