/*
 * Composable content block for a screen. It reads the refresh flag from HomeScreenContent and
 * remembers a ScopedPagerAction built from the click callback, coroutine scope and pager state.
 * Both are passed to ComposablesKt.ExpandableCard. The card's inner content is an
 * ArticleScreenContent lambda that receives the navigator, pager, entries, states, callbacks and
 * labels held here, so all shared state arrives through the constructor.
 */
package app.home;

import animation.ContentScope;

import app.article.ui.ArticleScreenContent;
import app.components.ComposablesKt;
import app.home3.HomeScreenContent;
import androidx.compose.foundation.pager.PagerState;
import app.lambda.RememberedPagerState;
import app.playback4.ScrollState;
import app.story.ui.StoryCardStyle;
import app.sync2.PlayerEvents;
import app.theme.AppColors;
import app.ui.ScopedPagerAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui3.ThemeKey;
import composables.ComposableLambdas;
import concurrency.CoroutineScope2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;

public final class PageScaffold implements Function3 {
      public final HomeScreenContent config;
      public final Function1 onClick;
      public final CoroutineScope2 scope;
      public final PagerState pagerSettings;
      public final ScrollState navigator;
      public final ArrayList entries;
      public final MutableState titleState;
      public final PlayerEvents scrollState;
      public final Function1 onBack;
      public final MutableState stateA;
      public final MutableState stateB;
      public final MutableState stateC;
      public final MutableState stateD;
      public final MutableState stateE;
      public final Map labels;

      /**
       * playerSettings is a RememberedPagerState stored in a PagerState field, and from here on it
       * is used only as a PagerState.
       */
      public PageScaffold(HomeScreenContent homeScreenContent, Function1 function1, CoroutineScope2 coroutineScope2, RememberedPagerState playerSettings, ScrollState navigator, ArrayList arrayList, MutableState mutableState, PlayerEvents playerEvents, Function1 function12, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Map map) {
            this.config = homeScreenContent;
            this.onClick = function1;
            this.scope = coroutineScope2;
            this.pagerSettings = playerSettings;
            this.navigator = navigator;
            this.entries = arrayList;
            this.titleState = mutableState;
            this.scrollState = playerEvents;
            this.onBack = function12;
            this.stateA = mutableState2;
            this.stateB = mutableState3;
            this.stateC = mutableState4;
            this.stateD = mutableState5;
            this.stateE = mutableState6;
            this.labels = map;
      }

      @Override
      public final Object invoke(Object obj, Object obj2, Object obj3) {
            ContentScope contentScope = (ContentScope) obj;
            Composer composer = (Composer) obj2;
            ((Integer) obj3).getClass();
            // These getClass calls only throw for null arguments; the scope and the Integer
            // argument are not otherwise used.
            contentScope.getClass();
            HomeScreenContent homeScreenContent = this.config;
            boolean z = homeScreenContent.isRefreshing;
            Function1 callback = this.onClick;
            boolean c1 = composer.changed(callback);
            CoroutineScope2 coroutineScope2 = this.scope;
            // The changed results are joined with | instead of ||, so every changed call runs on
            // each composition and the composer sees the same sequence of checks every time.
            boolean c2 = c1 | composer.changedInstance(coroutineScope2);
            PagerState pagerState = this.pagerSettings;
            boolean c3 = c2 | composer.changed(pagerState);
            Object flag = composer.rememberedValue();
            // The action is rebuilt when the callback, the scope instance or the pager state
            // changes, or on first composition; otherwise the remembered one is reused.
            if (c3 || flag == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  flag = new ScopedPagerAction(callback, coroutineScope2, pagerState, 5);
                  composer.updateRememberedValue(flag);
            }
            Function0 actionHandler = (Function0) flag;
            // Both colors come from the AppColors provided under this theme key: colorBasicDark,
            // then colorBasicWhite.
            ThemeKey themeKey = StoryCardStyle.cornerSmall;
            // The ArticleScreenContent arguments are positional, and five of them are MutableState
            // values. Swapping two of them would still compile but would wire the wrong state.
            ComposablesKt.ExpandableCard(z, actionHandler, null, false, 0.0f, ((AppColors) composer.consume(themeKey)).colorBasicDark, ((AppColors) composer.consume(themeKey)).colorBasicWhite, ComposableLambdas.composableLambda(1398411754, new ArticleScreenContent(this.navigator, pagerState, this.entries, this.titleState, this.config, this.scrollState, callback, this.onBack, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.labels), composer), composer, 0xc00000, 28);
            return Unit.INSTANCE;
      }
}
