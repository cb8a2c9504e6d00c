/*
 * Fills the home screen's list scope when invoked: it always adds a header entry and a tabs entry,
 * then adds the body for the selected tab. Tab 0 shows the commute playlist's non-excluded items
 * between a playlist header and a footer; tab 1 shows an optional last-listened carousel, then an
 * all-podcasts header and at most seven podcast rows; any other index adds nothing after the tabs.
 * The same MutableIntState, list state and coroutine scope are handed to HomeScreenContent for the
 * tabs entry. Both bodies cast the state to HomeData, so they expect loaded data.
 */
package app.home2;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import app.audio.model.AudioNewsItem;
import app.feed.ItemKeySelector;
import app.feed.ui.KeyFactory;
import app.feed.ui.ValueMapper;
import app.items.GroupedItems;
import app.items.SingleItems;
import app.pagehost.CallbackRouter;
import app.pagehost.ItemEventMapper;
import app.pagehost.PageScreenLambda;
import app.pagehost.SlotPairContent;
import app.sync2.PlayerEvents;
import app.teaser.ComposeLambda;
import app.ui.player.ComposeLambdaHost;
import app.ui.teaser.TeaserItemListContent;
import app.ui.teaser.TeaserListContent;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class HomeScreen implements kotlin.jvm.functions.Function1 {
  public final Context context;
  public final State headerState;
  public final PlayerEvents playerEvents;
  public final MutableIntState selectedTab;
  public final HomeState state;
  /**
   * Not read here; it is only passed on to HomeScreenContent for the tabs entry.
   */
  public final LinkedHashMap entries;
  public final State tabsState;
  public final ss.q_2 controller;
  public final kotlinx.coroutines.CoroutineScope coroutineScope;
  public final LazyListState listState;
  /**
   * Event callback threaded into the header, the tabs body and every row and mapper built below.
   */
  public final kotlin.jvm.functions.Function1 onEvent;

  public HomeScreen(Context context, LazyListState listState, MutableIntState selectedTab, State headerState, State tabsState, LinkedHashMap entries, HomeState state, PlayerEvents playerEvents, kotlin.jvm.functions.Function1 onEvent, ss.q_2 controller, kotlinx.coroutines.CoroutineScope coroutineScope) {
    this.state = state;
    this.controller = controller;
    this.onEvent = onEvent;
    this.playerEvents = playerEvents;
    this.context = context;
    this.headerState = headerState;
    this.tabsState = tabsState;
    this.entries = entries;
    this.selectedTab = selectedTab;
    this.listState = listState;
    this.coroutineScope = coroutineScope;
  }

  @Override
  public final Object invoke(Object obj) {
    f0.i_2 listScope = (f0.i_2) obj;
    // Calling getClass on the scope throws at once if it is null, before anything is added.
    listScope.getClass();
    HomeState homeState = this.state;
    kotlin.jvm.functions.Function1 eventHandler = this.onEvent;
    ComposeLambdaHost header = new ComposeLambdaHost(homeState, eventHandler, this.headerState, 4);
    // The header is built from the whole state and the header State, so it renders whether the
    // state is data or an error.
    f0.i_2.q(listScope, "header", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2107667609, true, header), 2);
    MutableIntState tab = this.selectedTab;
    ss.q_2 controller = this.controller;
    HomeScreenContent tabsContent = new HomeScreenContent(this.tabsState, controller, this.entries, tab, this.listState, this.coroutineScope);
    androidx.compose.runtime.internal.ComposableLambda tabsLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-494920179, true, tabsContent);
    // remember the index at which the tabs item is added
    b7.n_2 intervals = listScope.c;
    // The index collection is created lazily on first use and stored back on the scope, so later
    // calls reuse the same one.
    s.v_2 indices = listScope.d;
    if (indices == null) {
      indices = new s.v_2();
      listScope.d = indices;
    }
    // The same value of intervals.A is both recorded in indices and handed to the tabs item, so
    // the recorded position and the item agree.
    indices.a(intervals.A);
    int index = intervals.A;
    f0.h_2 tabsItem = new f0.h_2(tabsLambda, index, 0);
    listScope.p("tabs", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1588696110, true, tabsItem));
    // The tab is read once, and the rest of the body is chosen from this one reading.
    int selected = tab.getIntValue();
    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
    PlayerEvents events = this.playerEvents;
    // 0 selects the commute playlist, 1 the podcasts; any other value leaves the list with just
    // the header and tabs.
    if (selected != 0) {
      if (selected == 1) {
        HomeData data = (HomeData) homeState;
        // Only the first seven podcasts are shown; take returns everything when the list is
        // shorter, e.g. 10 podcasts give 7 rows and 3 give 3.
        List podcasts = kotlin.collections.CollectionsKt.take((Iterable) data.podcasts, 7);
        ArrayList lastPlayed = data.lastPlayedPodcasts;
        // These getClass calls throw early if the controller, handler or player events are null.
        controller.getClass();
        eventHandler.getClass();
        events.getClass();
        // One ValueMapper is shared by the carousel and the podcast rows.
        ValueMapper valueMapper = new ValueMapper(eventHandler, 5);
        // The last-listened header and carousel are added only when the history is non-empty, so
        // an empty history leaves just the all-podcasts section.
        if (!lastPlayed.isEmpty()) {
          SlotPairContent lastListenedHeader = new SlotPairContent(modifier, modifier, 0);
          f0.i_2.q(listScope, "last_listened_header", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-319745714, true, lastListenedHeader), 2);
          ComposeLambda carousel = new ComposeLambda(lastPlayed, events, eventHandler, valueMapper, 7);
          f0.i_2.q(listScope, "last_listened_carousel", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-145498363, true, carousel), 2);
        }
        SlotPairContent allPodcastsHeader = new SlotPairContent(modifier, modifier, 1);
        f0.i_2.q(listScope, "all_podcasts_header", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-193995341, true, allPodcastsHeader), 2);
        ItemEventMapper itemEventMapper = new ItemEventMapper(eventHandler, 2);
        CallbackRouter callbackRouter = new CallbackRouter(eventHandler, 0);
        ItemKeySelector keySelector = new ItemKeySelector(20);
        // Count, key provider, content types and row content are all built over the same truncated
        // list, so their indices line up.
        int size = podcasts.size();
        GroupedItems keys = new GroupedItems(9, keySelector, podcasts);
        KeyFactory contentTypes = new KeyFactory(5, podcasts);
        PageScreenLambda itemContent = new PageScreenLambda(podcasts, events, eventHandler, valueMapper, callbackRouter, controller, itemEventMapper);
        listScope.r(size, keys, contentTypes, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
      }
    } else {
      Object commutePlaylist = ((HomeData) homeState).commutePlaylist;
      controller.getClass();
      eventHandler.getClass();
      events.getClass();
      Context context = this.context;
      context.getClass();
      ComposeLambdaHost playlistHeader = new ComposeLambdaHost(modifier, commutePlaylist, eventHandler, 5);
      // The playlist header is added with a null key.
      f0.i_2.q(listScope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(527378216, true, playlistHeader), 3);
      ArrayList list = new ArrayList<>();
      // Excluded items are filtered into a new list, e.g. a playlist of 5 with 2 excluded yields 3
      // rows; the cast to AudioNewsItem throws for any other element type.
      Iterator iterator = ((Iterable) commutePlaylist).iterator();
      while (iterator.hasNext()) {
        Object item = iterator.next();
        if (!((AudioNewsItem) item).excluded) {
          list.add(item);
        }
      }
      int size = list.size();
      SingleItems contentTypes = new SingleItems(12, list);
      TeaserItemListContent itemContent = new TeaserItemListContent(list, modifier, controller, events, eventHandler, context);
      // The rows get content types but no key provider, and both count and content come from the
      // filtered list.
      listScope.r(size, null, contentTypes, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
      // The footer receives the full unfiltered playlist, excluded items included.
      TeaserListContent footer = new TeaserListContent((List) commutePlaylist, modifier, events, eventHandler, controller);
      f0.i_2.q(listScope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1783444079, true, footer), 3);
    }
    return kotlin.Unit.INSTANCE;
  }
}
