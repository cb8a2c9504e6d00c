package app.ui.teaser

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.AudioItemMapper
import app.audio.model.AudioNewsItem
import app.feed.ui.ItemClickHandler
import app.feed.ui.ValueMapper
import app.helpers.AudioItemContent
import app.sync2.PlayerEvents
import app.theme.AppTheme
import app.ui.components.VerticalSpacer

/*
 * TeaserItemListContent.java and its row ArticleHeaderContent.java draw the rows through copies of
 * the layout's node internals and names no file declares (functions.Lambda4, lazy.ItemScope,
 * app.helpers.AppHelpers.ItemContainer/AudioItemContent, sheet.SheetScaffold,
 * app.playback4.ScrollModifiers); this is the same class over the public layouts, with the
 * constructor that app.home2.HomeScreen calls.
 */
/**
 * One row (item scope, index, composer, flags) of the audio tab's commute playlist: the item at the
 * index of [items] as the player queues it, with its date, progress and bookmark; its play and
 * pause go out through ValueMapper kind 4 over [onItemClick], its menu through ItemClickHandler
 * kind 1 (sharing from [context]). [scrollPosition] (the list's scroll controller) is not read.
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
        val menu = remember(onItemClick, item, context) { ItemClickHandler(onItemClick, item, context, 1) }
        Column(modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            VerticalSpacer(AppTheme.dimensions.spacing)
            // Progress counts only when strictly positive.
            AudioItemContent(
                progressItem, playerEvents, { play(it) }, Modifier, item.pubDate, item.link,
                item.progress.currentPosition > 0, item.isBookmarked, { menu(it) },
            )
            VerticalSpacer(AppTheme.dimensions.spacing)
            HorizontalDivider(Modifier.fillMaxWidth())
        }
    }
}
