/*
 * Composable body of the tabs list entry: when the composer decides the entry must run, it draws a
 * Box whose content is a ContentLambda carrying the tab content State, controller, entries,
 * selected tab, list state and coroutine scope; otherwise it skips the group. The selected tab and
 * list state are the same objects HomeScreen uses to pick its body.
 */
package app.home2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.article.ui.ContentLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import java.util.LinkedHashMap;
import androidx.compose.foundation.layout.BoxKt;

public final class HomeScreenContent implements rt.r_2 {
  public final LazyListState listState;
  public final ss.q_2 controller;
  public final State content;
  public final LinkedHashMap entries;
  public final kotlinx.coroutines.CoroutineScope coroutineScope;
  public final MutableIntState selectedTab;

  public HomeScreenContent(State content, ss.q_2 controller, LinkedHashMap entries, MutableIntState selectedTab, LazyListState listState, kotlinx.coroutines.CoroutineScope coroutineScope) {
    this.content = content;
    this.controller = controller;
    this.entries = entries;
    this.selectedTab = selectedTab;
    this.listState = listState;
    this.coroutineScope = coroutineScope;
  }

  @Override
  public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
    boolean changed;
    LazyItemScope itemScope = (LazyItemScope) obj;
    ((Integer) obj2).getClass();
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
    int i = ((Integer) obj4).intValue();
    itemScope.getClass();
    int i2 = i & 1;
    // Only bits 0x81 of the flags matter: exactly 128 (bit 7 set, bit 0 clear) gives false, so
    // flags 128 can skip while 129 or 0 give true.
    if ((i & 0x81) == 128) {
      changed = false;
    } else {
      changed = true;
    }
    if (composer.shouldExecute(changed, i2)) {
      BoxKt.Box(null, null, false, n1.i_2.d(-1612912020, new ContentLambda(this.content, this.controller, this.entries, this.selectedTab, this.listState, this.coroutineScope, 2), composer), composer, 3456, 3);
    } else {
      // Leaves the previously emitted content in place when this call does not need to run.
      composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
  }
}
