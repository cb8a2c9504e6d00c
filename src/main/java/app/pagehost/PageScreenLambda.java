/*
 * Renders the section at a given index in a lazy list of podcasts. Each section is emitted as its
 * own column layout node. Indices 0, 2 and 5 hold an audio player header box; every other index
 * holds a podcast row. A spacer using the theme spacing always ends the section. Callbacks for the
 * row are cached in composition slots so they are not rebuilt on every pass.
 */
package app.pagehost;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;

/** Content of one section of the page column. Sections 0, 2 and 5 show the header box; the
 *  others show a row with up to 7 episodes, preceded by a separator when the previous section
 *  was not a header either. */
public final class PageScreenLambda implements rt.r_2 {

    public final java.util.List pages;
    public final app.sync2.PlayerEvents pageSource;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final app.feed.ui.ValueMapper stateHolder;
    public final ItemEventMapper filter;
    public final navigation.PageNavigator sink;
    public final CallbackRouter config;

    public PageScreenLambda(java.util.List pages, app.sync2.PlayerEvents pageSource, kotlin.jvm.functions.Function1 onSelect, app.feed.ui.ValueMapper stateHolder, ItemEventMapper filter, navigation.PageNavigator sink, CallbackRouter config) {
       this.pages = pages;
       this.pageSource = pageSource;
       this.onSelect = onSelect;
       this.stateHolder = stateHolder;
       this.filter = filter;
       this.sink = sink;
       this.config = config;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
       LazyItemScope $i$a$1ColumnScopeInstance = (LazyItemScope)obj;
       int $i = ((Number)obj2).intValue();
       Composer $composer = (Composer)obj3;
       int $changed = ((Number)obj4).intValue();
       int $dirty = $changed;
       // A slot is compared with its previous value only when the caller left it empty. The scope
       // uses bits 1 to 3 and the index uses bits 4 to 6.
       if (($changed & 0x6) == 0) {
          $dirty |= $composer.g($i$a$1ColumnScopeInstance) ? 4 : 2;
       }
       if (($changed & 0x30) == 0) {
          $dirty |= $composer.e($i) ? 32 : 16;
       }
       if (!$composer.S($dirty & 0x1, ($dirty & 0x93) != 0x92)) {
          $composer.V();
          return kotlin.Unit.INSTANCE;
       }
       // Throws IndexOutOfBoundsException if the list is shorter than the index the lazy list asks
       // for.
       podcast.Podcast item = (podcast.Podcast)this.pages.get($i);
       $composer.c0(-873827592);
       d0.v_2 horizontal = ColumnKt.columnMeasurePolicy(d0.i_2.c, u1.c_2.L, $composer, 0);
       int compositeKeyHash = java.lang.Long.hashCode($composer.T);
       n1.h_2 alignment = $composer.m();
       androidx.compose.ui.Modifier fillMaxWidth$default = androidx.compose.ui.Modifier.Companion;
       androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillMaxWidth$default);
       androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
       kotlin.jvm.functions.Function0 factory = t2.h_2.b;
       // While inserting, the composer builds a new layout node from the factory. Otherwise it
       // reuses the existing node. The setters below then apply the measure policy, locals, key
       // hash and modifier.
       $composer.g0();
       if ($composer.S) {
          $composer.l(factory);
       } else {
          $composer.p0();
       }
       f1.t_2.I($composer, horizontal, t2.h_2.f);
       f1.t_2.I($composer, alignment, t2.h_2.e);
       f1.t_2.y($composer, compositeKeyHash, t2.h_2.g);
       f1.t_2.E($composer, t2.h_2.h);
       f1.t_2.I($composer, materialized, t2.h_2.d);
       boolean flag = util.ListUtils.listOf(new Integer[]{0, 2, 5}).contains($i);
       // A separator appears only when neither this index nor the previous one is a header and the
       // index is above 0. For example, index 4 gets one because 3 is not a header. Index 3 does
       // not, because 2 is a header. Index 1 does not, because 0 is a header.
       boolean flag2 = !util.ListUtils.listOf(new Integer[]{0, 2, 5}).contains($i - 1) && $i > 0;
       if (flag || !flag2) {
          // The empty group with its own key keeps the slot layout stable when a section switches
          // between showing and hiding the separator.
          $composer.c0(-1056416587);
          $composer.r(false);
       } else {
          $composer.c0(-1056516531);
          BoxKt.Box(null, null, false, AudioPlayerContent.separator, $composer, 3072, 0x7);
          $composer.r(false);
       }
       if ($i != 0 && $i != 2 && $i != 5) {
          $composer.c0(-1055890393);
          // At most 7 episodes are shown; shorter lists are passed whole.
          java.util.List chatter = kotlin.collections.CollectionsKt.take(item.episodes, 7);
          androidx.compose.ui.Modifier actionLimit = d0.c_2.w(fillMaxWidth$default, 0.0f, ((app.theme.AppDimensions)$composer.k(app.story.ui.StoryCardStyle.cornerExtraLarge)).sectionSpacing, 0x1);
          // The action is rebuilt when the filter or the item differs, or when the stored value
          // still equals Composer.Companion.getEmpty().
          boolean invalid$iv = $composer.g(this.filter) | $composer.i(item);
          Object currentMarker = $composer.N();
          f1.g_2 rememberedExecute = Composer.Companion.getEmpty();
          if (invalid$iv || currentMarker == rememberedExecute) {
             currentMarker = new actions.ItemActionLambda(10, this.filter, item);
             $composer.m0(currentMarker);
          }
          kotlin.jvm.functions.Function1 slot$iv$iv = (kotlin.jvm.functions.Function1)currentMarker;
          kotlin.jvm.functions.Function1 seen = this.onSelect;
          // Only a change in onSelect invalidates this cached callback.
          boolean invalid$iv2 = $composer.g(seen);
          Object currentMarker2 = $composer.N();
          f1.g_2 rememberedExecute2 = Composer.Companion.getEmpty();
          if (invalid$iv2 || currentMarker2 == rememberedExecute2) {
             currentMarker2 = new app.ui.ComposableLambdaDispatch(6, seen);
             $composer.m0(currentMarker2);
          }
          kotlin.jvm.functions.Function2 wrapped = (kotlin.jvm.functions.Function2)currentMarker2;
          AudioPlayerContent.podcastRow(item, chatter, this.pageSource, this.onSelect, this.stateHolder, slot$iv$iv, actionLimit, false, wrapped, $composer, 0, 0x80);
          $composer.r(false);
       } else {
          $composer.c0(-588265077);
          BoxKt.Box(null, null, false, n1.i_2.d(-260334428, new PageInnerLambda(item, this.sink, this.stateHolder, this.config), $composer), $composer, 3072, 0x7);
          $composer.r(false);
       }
       components.Spacers.horizontalSpacer(((app.theme.AppDimensions)$composer.k(app.story.ui.StoryCardStyle.cornerExtraLarge)).spacing, null, $composer, 0, 0x2);
       // r(true) closes the layout node opened by g0(); r(false) then closes the group opened with
       // key -873827592.
       $composer.r(true);
       $composer.r(false);
       return kotlin.Unit.INSTANCE;
    }
}
