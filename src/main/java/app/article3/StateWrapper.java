/*
 * Recomposition lambda for ComposeBlocks.ArticleBottomBar: it passes the two ints, two booleans,
 * content callback and modifier captured at construction again with the current Composer. The
 * caller's change bits are dropped. The stored flags are passed with bit 0 forced on through
 * app.ui3.t_2.L, so flags 0 becomes 1 and flags 4 becomes 5.
 */
package app.article3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateWrapper implements Function2 {
  public final int changed;
  public final int changedMask;
  public final boolean enabled;
  public final boolean visible;
  public final Function1 content;
  public final androidx.compose.ui.Modifier modifier;
  public final int flags;

  public StateWrapper(int i, int i2, boolean z, boolean z2, Function1 function1, androidx.compose.ui.Modifier modifier2, int i3) {
    this.changed = i;
    this.changedMask = i2;
    this.enabled = z;
    this.visible = z2;
    this.content = function1;
    this.modifier = modifier2;
    this.flags = i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Number) obj2).intValue();
    ComposeBlocks.ArticleBottomBar(this.changed, this.changedMask, this.enabled, this.visible, this.content, this.modifier, composer, app.ui3.t_2.L(this.flags | 1));
    return Unit.INSTANCE;
  }
}
