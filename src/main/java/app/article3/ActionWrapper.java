/*
 * Composable content lambda that sends its captured modifier and content lambda to one of two
 * composables, chosen by kind, with the current Composer.
 */
package app.article3;

import kotlin.Unit;
import com.google.android.gms.internal.measurement.c4_2;
import kotlin.jvm.functions.Function2;

public final class ActionWrapper implements Function2 {
  public final int kind;
  public final androidx.compose.ui.Modifier modifier;
  public final androidx.compose.runtime.internal.ComposableLambda painter;

  public ActionWrapper(androidx.compose.ui.Modifier modifier2, androidx.compose.runtime.internal.ComposableLambda composableContent, int i, int i2) {
    this.kind = i2;
    this.modifier = modifier2;
    this.painter = composableContent;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The second argument is unboxed but its value is dropped, so the change bits passed on are
    // always app.ui3.t_2.L(49), not the caller's.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Number) obj2).intValue();
    // Kind 0 renders ComposeBlocks.CastButtonContent; any other value calls c4_2.i with the same
    // arguments.
    switch (this.kind) {
      case 0:
        ComposeBlocks.CastButtonContent(this.modifier, this.painter, composer, app.ui3.t_2.L(49));
        break;
      default:
        c4_2.i(this.modifier, this.painter, composer, app.ui3.t_2.L(49));
        break;
    }
    return Unit.INSTANCE;
  }
}
