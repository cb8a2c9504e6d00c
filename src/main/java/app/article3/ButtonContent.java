/*
 * Recomposition lambda that calls ComposeBlocks.AnimatedPanel again with the eight values captured
 * at construction and the current Composer. The caller's change bits are dropped. The stored flags
 * are passed through app.ui3.t_2.L with bit 0 set, so the call always carries at least that bit;
 * for example, flags 6 becomes 7 before L is applied.
 */
package app.article3;

import app.feed.items.LivestreamData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
  public final LivestreamData scope;
  public final boolean enabled;
  public final boolean flag;
  public final Function1 onClick;
  public final androidx.compose.ui.Modifier modifier;
  public final float elevation;
  public final Function1 content;
  public final int flags;

  public ButtonContent(LivestreamData livestreamData, boolean z, boolean z2, Function1 function1, androidx.compose.ui.Modifier modifier2, float f, Function1 function12, int i) {
    this.scope = livestreamData;
    this.enabled = z;
    this.flag = z2;
    this.onClick = function1;
    this.modifier = modifier2;
    this.elevation = f;
    this.content = function12;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Number) obj2).intValue();
    ComposeBlocks.AnimatedPanel(this.scope, this.enabled, this.flag, this.onClick, this.modifier, this.elevation, this.content, composer, app.ui3.t_2.L(this.flags | 1));
    return Unit.INSTANCE;
  }
}
