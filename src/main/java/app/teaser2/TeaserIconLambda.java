package app.teaser2;

import at.b0_2;

import app.ui3.s_2;
import app.ui3.t_2;

import app.measurement.AppLaunchTracker;
import app.components.ComposablesKt;

import kotlin.jvm.functions.Function2;

import u1.r_2;

// Composer lambdas: render a progress indicator or a spacer, chosen by kind.
public final class TeaserIconLambda implements Function2 {
  public final float size;
  public final r_2 modifier;
  public final int changed;
  public final int kind;

  /**
   * kind is not checked: 0 draws a progress indicator and every other value draws a spacer.
   */
  public TeaserIconLambda(float size, r_2 modifier, int changed, int kind) {
    this.kind = kind;
    this.size = size;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    s_2 composer = (s_2) p1;
    ((Integer) p2).intValue();
    switch (this.kind) {
      case 0: {
        int updatedChanged = t_2.L(this.changed | 1);
        AppLaunchTracker.drawProgressIndicator(this.size, this.modifier, composer, updatedChanged);
        break;
      }
      default: {
        int updatedChanged = t_2.L(this.changed | 1);
        // Both branches read the same size field, so kind alone decides what it sizes.
        ComposablesKt.Spacer(this.size, this.modifier, composer, updatedChanged);
        break;
      }
    }
    return b0_2.a;
  }
}
