/*
 * Recomposition lambda for ComposeBlocks.TimeDisplay: it passes the two stored ints and the
 * modifier again with the current Composer. It drops the caller's change bits and passes the
 * stored flags with bit 0 set through app.ui3.t_2.L.
 */
package app.article3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionWrapper implements Function2 {
  public final int changed;
  public final int changedMask;
  public final androidx.compose.ui.Modifier modifier;
  public final int flags;

  /**
   * The third argument becomes flags even though the modifier comes after it in the parameter
   * list.
   */
  public CompositionWrapper(int i, int i2, int i3, androidx.compose.ui.Modifier modifier2) {
    this.changed = i;
    this.changedMask = i2;
    this.modifier = modifier2;
    this.flags = i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Number) obj2).intValue();
    ComposeBlocks.TimeDisplay(this.changed, this.changedMask, this.modifier, composer, app.ui3.t_2.L(this.flags | 1));
    return Unit.INSTANCE;
  }
}
