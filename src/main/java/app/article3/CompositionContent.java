/*
 * Recomposition lambda that calls ComposeBlocks.updateCurrentFilename again with the ten values
 * captured at construction and the current Composer. It drops the caller's change bits and always
 * passes app.ui3.t_2.L(12582913).
 */
package app.article3;

import kotlin.Unit;
import player.state.PlaybackState3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositionContent implements Function2 {
  public final int position;
  public final int count;
  public final boolean enabled;
  public final boolean visible;
  public final Function1 onEvent;
  public final PlaybackState3 state;
  public final androidx.compose.ui.Modifier modifier;
  public final Function1 onAction;
  public final boolean flag;
  public final float size;

  /**
   * Fields follow the argument order of the updateCurrentFilename call in invoke, so reordering
   * the parameters here must be matched there.
   */
  public CompositionContent(int i, int i2, boolean z, boolean z2, Function1 function1, PlaybackState3 playbackState3, androidx.compose.ui.Modifier modifier2, Function1 function12, boolean z3, float f, int i3) {
    this.position = i;
    this.count = i2;
    this.enabled = z;
    this.visible = z2;
    this.onEvent = function1;
    this.state = playbackState3;
    this.modifier = modifier2;
    this.onAction = function12;
    this.flag = z3;
    this.size = f;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Number) obj2).intValue();
    int changed = app.ui3.t_2.L(12582913);
    ComposeBlocks.updateCurrentFilename(this.position, this.count, this.enabled, this.visible, this.onEvent, this.state, this.modifier, this.onAction, this.flag, this.size, composer, changed);
    return Unit.INSTANCE;
  }
}
