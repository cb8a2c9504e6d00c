/*
 * Three-argument composable lambda that reads a Dp from the captured MutableState at each call. It
 * passes that value as the first float and the captured size as the second to
 * ComposeBlocks.provideColors, with no modifier and change bits 0. Reading the state inside the
 * call makes this content run again when the state changes. The first and third arguments are
 * ignored.
 */
package app.article3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateValueContent implements kotlin.jvm.functions.Function3 {
  public final Function1 content;
  public final boolean enabled;
  public final float size;
  public final androidx.compose.runtime.MutableState state;

  public StateValueContent(Function1 function1, boolean z, float f, androidx.compose.runtime.MutableState mutableState) {
    this.content = function1;
    this.enabled = z;
    this.size = f;
    this.state = mutableState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    return b(obj, obj2, obj3);
  }

  public final Object b(Object obj, Object obj2, Object obj3) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
    float value = ((androidx.compose.ui.unit.Dp) this.state.getValue()).z;
    ComposeBlocks.provideColors(this.content, null, this.enabled, value, this.size, composer, 0);
    return Unit.INSTANCE;
  }
}
