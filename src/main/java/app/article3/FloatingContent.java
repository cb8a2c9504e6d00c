/*
 * Recomposition lambda that calls ComposeBlocks.provideColors with the captured content, modifier,
 * enabled flag and two floats, using the fixed bits app.ui3.t_2.L(1) instead of the caller's.
 * StateValueContent calls the same target with a null modifier and a first float taken from state.
 */
package app.article3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatingContent implements Function2 {
  public final Function1 content;
  public final androidx.compose.ui.Modifier modifier;
  public final boolean enabled;
  public final float size;
  public final float offset;

  public FloatingContent(Function1 function1, androidx.compose.ui.Modifier modifier2, boolean z, float f, float f2, int i) {
    this.content = function1;
    this.modifier = modifier2;
    this.enabled = z;
    this.size = f;
    this.offset = f2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Number) obj2).intValue();
    int changed = app.ui3.t_2.L(1);
    ComposeBlocks.provideColors(this.content, this.modifier, this.enabled, this.size, this.offset, composer, changed);
    return Unit.INSTANCE;
  }
}
