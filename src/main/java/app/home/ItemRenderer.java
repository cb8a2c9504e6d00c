/*
 * Renders one page of a horizontal feed. invoke takes the item scope, an index, the composer and a
 * flags int, looks up the FeedItem at that index and draws it with the matching ComposeBlocks
 * composable. It also passes down whether the pager currently shows that index. Story, livestream
 * and HTML-embed items each get their own replace group, and any other item type throws through
 * Checks.fail. Callbacks handed down are remembered in the composer, so they are rebuilt only when
 * their key state changes.
 */
package app.home;

import androidx.room.EventWrappingFunction;

import app.article.ui.EnabledToggleHandler;
import app.article3.ComposeBlocks;
import app.bottombar.BottomNavViewData;
import app.entities.TopNewsStoryTeaser;
import app.entities.VideoTeaser;
import app.feed.items.FeedItem;
import app.feed.items.HtmlEmbedItem;
import app.feed.items.LivestreamData;
import app.feed.items.LivestreamItem;
import app.feed.items.StoryItem;
import app.home3.HomeScreenContent;
import app.lambda.ItemScope;
import androidx.compose.foundation.pager.PagerState;
import app.sync2.PlayerEvents;
import app.ui.LambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import failures.Checks;
import functions.ComposeContent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import units.DimensionUtil;

import java.util.ArrayList;

public final class ItemRenderer implements ComposeContent {
      /**
       * Read by index on every call, so the index must be within its bounds; its size is also
       * passed down as the page count.
       */
      public final ArrayList items;
      public final HomeScreenContent listState;
      public final PagerState pagerState;
      public final PlayerEvents coroutineScope;
      public final Function1 onSelect;
      public final Function1 onLongPress;
      public final MutableState titleState;
      public final MutableState selectedItem;
      public final MutableState lastIndexState;
      public final MutableState density;
      public final MutableState colorState;

      public ItemRenderer(ArrayList arrayList, HomeScreenContent homeScreenContent, PagerState pagerState, PlayerEvents playerEvents, Function1 function1, Function1 function12, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
            this.items = arrayList;
            this.listState = homeScreenContent;
            this.pagerState = pagerState;
            this.coroutineScope = playerEvents;
            this.onSelect = function1;
            this.onLongPress = function12;
            this.titleState = mutableState;
            this.selectedItem = mutableState2;
            this.lastIndexState = mutableState3;
            this.density = mutableState4;
            this.colorState = mutableState5;
      }

      @Override
      public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            ItemScope itemScope = (ItemScope) obj;
            int index = (Integer) obj2;
            int bitFlag = (Integer) obj4;
            // Throws NullPointerException when the item scope is null; the scope is not used
            // otherwise.
            itemScope.getClass();
            ArrayList arrayList = this.items;
            FeedItem feedItem = (FeedItem) arrayList.get(index);
            boolean z = feedItem instanceof StoryItem;
            HomeScreenContent listState = this.listState;
            PagerState state = this.pagerState;
            Function1 callback = this.onSelect;
            Function1 sel = this.onLongPress;
            Composer composer = (Composer) obj3;
            if (z) {
                  // Each type branch opens a group with its own key. When an index switches
                  // between item types, the whole group is swapped instead of reusing slots from
                  // another branch.
                  composer.startReplaceGroup(480083159);
                  TopNewsStoryTeaser story = ((StoryItem) feedItem).story;
                  VideoTeaser teaserVideo = story.teaserVideo;

                  // The selected item counts only if it is a StoryItem; otherwise its video id is
                  // treated as null.
                  FeedItem fullFeedItemState = (FeedItem) this.selectedItem.getValue();
                  StoryItem fullFeedItem = fullFeedItemState instanceof StoryItem ? (StoryItem) fullFeedItemState : null;
                  VideoTeaser newItem = fullFeedItem != null ? fullFeedItem.story.teaserVideo : null;

                  String sophoraId2 = teaserVideo != null ? teaserVideo.sophoraId : null;
                  String sophoraId3 = newItem != null ? newItem.sophoraId : null;
                  // Null-safe comparison of the two video ids. For example, "a" and "a" give true
                  // and "a" and null give false. When neither the story nor the selected item has
                  // a teaser video, both ids are null and the result is true.
                  boolean areEqual = sophoraId2 == null ? sophoraId3 == null : sophoraId3 != null && sophoraId2.equals(sophoraId3);
                  boolean isAutoPlayEnabled = listState.isAutoPlayEnabled;
                  boolean selected = state.getCurrentPage() == index;
                  BottomNavViewData bottomNavViewData = listState.bottomBarViewData;
                  boolean showSwipeHint = listState.showSwipeHint;
                  int size = arrayList.size();
                  Function1 lambda = callback;

                  boolean flag = composer.changed(lambda);
                  Object flag2 = composer.rememberedValue();

                  // The wrapper around onSelect is rebuilt only when onSelect changes or nothing
                  // is remembered yet; otherwise the same instance is reused across
                  // recompositions.
                  if (flag || flag2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        flag2 = new EventWrappingFunction(lambda, 13);
                        composer.updateRememberedValue(flag2);
                  }
                  Function1 eventFunction = (Function1) flag2;

                  MutableState stateA = this.titleState;
                  boolean changed = composer.changed(stateA);
                  Object rememberedValue = composer.rememberedValue();
                  // Only titleState is checked as a key, so a new lastIndexState instance on its
                  // own does not rebuild this handler.
                  if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new EnabledToggleHandler(this.lastIndexState, stateA, 1);
                        composer.updateRememberedValue(rememberedValue);
                  }
                  // The flags int is shifted left by three and masked to bits 7 to 9. For example,
                  // 112 becomes 896 and 8 becomes 0.
                  ComposeBlocks.ExpandableSection(this.coroutineScope, story, bottomNavViewData, areEqual, isAutoPlayEnabled, callback, sel, selected, eventFunction, null, showSwipeHint, index, size, (Function1) rememberedValue, composer, 0, (bitFlag << 3) & 896);
                  composer.endReplaceGroup();
            } else if (feedItem instanceof LivestreamItem) {
                  composer.startReplaceGroup(481782300);
                  LivestreamData livestreamData = ((LivestreamItem) feedItem).livestream;
                  boolean selected2 = state.getCurrentPage() == index;
                  // The density state must hold a DimensionUtil; its float value is passed on as
                  // is.
                  float f = ((DimensionUtil) this.density.getValue()).value;
                  // With no key, this LambdaFactory over colorState is created once for this slot
                  // and kept for as long as the slot stays in the composition.
                  Object rememberedValue2 = composer.rememberedValue();
                  if (rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new LambdaFactory(this.colorState, 3);
                        composer.updateRememberedValue(rememberedValue2);
                  }
                  ComposeBlocks.showPanel(livestreamData, selected2, callback, null, f, (Function1) rememberedValue2, composer, 196608);
                  composer.endReplaceGroup();
            } else if (feedItem instanceof HtmlEmbedItem) {
                  composer.startReplaceGroup(482404067);
                  HtmlEmbedItem html = (HtmlEmbedItem) feedItem;
                  // This branch passes index + 1 as the position, while the story branch gets the
                  // raw index. For index 0 of 5 items it passes 1 and 5.
                  ComposeBlocks.showItemList(html.htmlEmbeds, state.getCurrentPage() == index, listState.isAutoPlayEnabled, index + 1, arrayList.size(), sel, null, callback, composer, 0);
                  composer.endReplaceGroup();
            } else {
                  // Any FeedItem other than the three handled types ends composition by throwing
                  // the value returned from Checks.fail.
                  throw Checks.fail(1678051960, composer, false);
            }
            return Unit.INSTANCE;
      }
}
