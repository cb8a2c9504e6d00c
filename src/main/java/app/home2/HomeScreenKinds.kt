package app.home2

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.audio.model.AudioNewsItem
import app.feed.ui.KeyFactory
import app.feed.ui.ValueMapper
import app.pagehost.CallbackRouter
import app.pagehost.ItemEventMapper
import app.pagehost.PageScreenLambda
import app.pagehost.SlotPairContent
import app.sync2.PlayerEvents
import app.teaser.ComposeLambda
import app.ui.player.ComposeLambdaHost
import app.ui.teaser.TeaserItemListContent
import app.ui.teaser.TeaserListContent
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import podcast.Podcast

/*
 * HomeScreen.java fills the list through copies of the lazy list's internals (f0.i_2 the list
 * scope, its interval list b7.n_2 and sticky header indices s.v_2, f0.h_2 the sticky header item);
 * this is the same class, with the same constructor, over LazyListScope's item, items and
 * stickyHeader, with the same keys and rules.
 */
/**
 * The audio tab's list content. Items are added in order: header, tabs, then the items of the
 * selected tab. Each value of selected other than 0 and 1 shows only header and tabs.
 */
class HomeScreen(
    @JvmField val context: Context,
    @JvmField val listState: LazyListState,
    @JvmField val selectedTab: MutableIntState,
    @JvmField val headerState: State<*>,
    @JvmField val tabsState: State<*>,
    @JvmField val entries: LinkedHashMap<Any?, Any?>,
    @JvmField val state: HomeState,
    @JvmField val playerEvents: PlayerEvents,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val controller: Any?,
    @JvmField val coroutineScope: CoroutineScope,
) : Function1<LazyListScope, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        val homeState = state
        val eventHandler = onEvent
        val header = ComposeLambdaHost(homeState, eventHandler, headerState, 4)
        listScope.item(key = "header") { header.invoke(currentComposer, 0) }
        val tab = selectedTab
        val tabsContent = HomeScreenContent(tabsState, controller, entries, tab, listState, coroutineScope)
        // the tabs stay at the top of the list once it scrolls past them
        listScope.stickyHeader(key = "tabs") { index -> tabsContent.invoke(this, index, currentComposer, 0) }
        val selected = tab.intValue
        val modifier = Modifier
        val events = playerEvents
        // Both branches cast the state to HomeData, so any other HomeState here fails the cast.
        if (selected != 0) {
            if (selected == 1) {
                val data = homeState as HomeData
                val podcasts = (data.podcasts as Iterable<*>).take(7)
                val lastPlayed = data.lastPlayedPodcasts
                val valueMapper = ValueMapper(eventHandler, 5)
                // The last-listened header and carousel are added together, and only when there is
                // at least one entry.
                if (!lastPlayed.isEmpty()) {
                    val lastListenedHeader = SlotPairContent(modifier, modifier, 0)
                    listScope.item(key = "last_listened_header") { lastListenedHeader.invoke(this, currentComposer, 0) }
                    val carousel = ComposeLambda(lastPlayed, events, eventHandler, valueMapper, 7)
                    listScope.item(key = "last_listened_carousel") { carousel.invoke(this, currentComposer, 0) }
                }
                val allPodcastsHeader = SlotPairContent(modifier, modifier, 1)
                listScope.item(key = "all_podcasts_header") { allPodcastsHeader.invoke(this, currentComposer, 0) }
                val itemEventMapper = ItemEventMapper(eventHandler, 2)
                val callbackRouter = CallbackRouter(eventHandler, 0)
                val itemContent = PageScreenLambda(podcasts, events, eventHandler, valueMapper, callbackRouter, controller, itemEventMapper)
                // each podcast's row is keyed by its external id
                listScope.items(
                    podcasts.size,
                    key = { index -> (podcasts[index] as Podcast).externalId.value },
                    contentType = KeyFactory(5, podcasts),
                ) { index -> itemContent.invoke(this, index, currentComposer, 0) }
            }
        } else {
            val commutePlaylist = (homeState as HomeData).commutePlaylist as List<*>
            val playlistHeader = ComposeLambdaHost(modifier, commutePlaylist, eventHandler, 5)
            // Header with no key, unlike the keyed items above.
            listScope.item { playlistHeader.invoke(currentComposer, 0) }
            // Excluded items are left out of the item rows: the items of this build have no
            // excluded flag, and the one they leave out is a live stream, which has no progress.
            val list = commutePlaylist.filter { !(it as AudioNewsItem).isLivestream }
            val itemContent = TeaserItemListContent(list, modifier, controller, events, eventHandler, context)
            listScope.items(list.size) { index -> itemContent.invoke(this, index, currentComposer, 0) }
            // The footer gets the full playlist, excluded items included.
            val footer = TeaserListContent(commutePlaylist, modifier, events, eventHandler, controller)
            listScope.item { footer.invoke(this, currentComposer, 0) }
        }
    }
}
