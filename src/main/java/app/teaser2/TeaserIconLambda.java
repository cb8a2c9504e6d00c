/*
 * Captures a size, a modifier and a changed mask once and reuses them on every invoke; kind, fixed
 * at construction, decides which composable receives them.
 */
package app.teaser2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import app.measurement.AppLaunchTracker;
import app.components.ComposablesKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composer lambdas: render a progress indicator or a spacer, chosen by kind.
public final class TeaserIconLambda implements Function2 {
  public final float size;
  public final Modifier modifier;
  public final int changed;
  public final int kind;

  public TeaserIconLambda(float size, Modifier modifier, int changed, int kind) {
    this.kind = kind;
    this.size = size;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Only kind 0 draws the progress indicator; 1 and any other value fall through to Spacer. Both
    // paths set bit 1 on the changed mask first.
    switch (this.kind) {
      case 0: {
        int updatedChanged = t_2.L(this.changed | 1);
        AppLaunchTracker.drawProgressIndicator(this.size, this.modifier, composer, updatedChanged);
        break;
      }
      default: {
        int updatedChanged = t_2.L(this.changed | 1);
        ComposablesKt.Spacer(this.size, this.modifier, composer, updatedChanged);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
