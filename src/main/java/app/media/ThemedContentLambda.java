/*
 * Composable lambda that passes the selected flag and t_2.L(themeId | 1) to ToggleContent.render
 * and returns Unit. The kind 0 branch and the default branch run the same code.
 */
package app.media;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;
import kotlin.jvm.functions.Function2;
import toggle.ToggleContent;

public final class ThemedContentLambda implements Function2 {
  public final int kind;
  public final boolean selected;
  public final int themeId;

  /**
   * The argument order differs from the field order: the first int is themeId, the second is kind.
   */
  public ThemedContentLambda(int i, int i2, boolean z) {
    this.kind = i2;
    this.selected = z;
    this.themeId = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR with 1 sets the lowest bit, so themeId 4 becomes 5 while 5 stays 5.
        int L = t_2.L(this.themeId | 1);
        boolean z = this.selected;
        ToggleContent.render(L, composer, z);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        int L2 = t_2.L(this.themeId | 1);
        boolean z2 = this.selected;
        ToggleContent.render(L2, composer2, z2);
        return Unit.INSTANCE;
    }
  }
}
