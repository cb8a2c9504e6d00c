/*
 * Stores the arguments of one AppLaunchTracker.drawAudioStatus call and repeats it with the
 * Composer passed to invoke, returning Unit.
 */
package app.teaser2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import app.measurement.AppLaunchTracker;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TeaserTextLambda implements Function2 {
  public final boolean selected;
  public final boolean enabled;
  public final int index;
  public final float weight;
  public final String label;
  public final Modifier modifier;
  public final int changed;
  public final int defaultFlags;

  /**
   * Fields keep the same order as the drawAudioStatus arguments they feed; index and weight pass
   * through untouched.
   */
  public TeaserTextLambda(boolean selected, boolean enabled, int index, float weight, String label, Modifier modifier, int changed, int defaultFlags) {
    this.selected = selected;
    this.enabled = enabled;
    this.index = index;
    this.weight = weight;
    this.label = label;
    this.modifier = modifier;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Bit 1 is set on the captured changed mask before t_2.L, while defaultFlags goes through as
    // captured.
    int updatedChanged = t_2.L(this.changed | 1);
    AppLaunchTracker.drawAudioStatus(this.selected, this.enabled, this.index, this.weight, this.label, this.modifier, composer, updatedChanged, this.defaultFlags);
    return Unit.INSTANCE;
  }
}
