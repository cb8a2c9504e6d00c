/*
 * Holds every argument of one AppLaunchTracker.drawAudioPlayer call and repeats that call with the
 * supplied Composer each time invoke runs, returning Unit. Apart from the changed mask, every
 * value goes through exactly as captured.
 */
package app.teaser2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import app.audioprogress.AudioProgressItem;
import app.measurement.AppLaunchTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TeaserCardLambda implements Function2 {
  public final Modifier modifier;
  public final String title;
  public final AudioProgressItem model;
  public final int count;
  public final Function1 onClick;
  public final int changed;
  public final float alpha;
  public final String subtitle;
  public final boolean visible;
  public final boolean enabled;

  /**
   * Constructor parameter order matches the drawAudioPlayer argument order, not the field
   * declaration order; keep the constructor and the invoke call in step when adding a parameter.
   */
  public TeaserCardLambda(String title, AudioProgressItem model, Function1 onClick, boolean enabled, int count, float alpha, String subtitle, boolean visible, Modifier modifier, int changed) {
    this.title = title;
    this.model = model;
    this.onClick = onClick;
    this.enabled = enabled;
    this.count = count;
    this.alpha = alpha;
    this.subtitle = subtitle;
    this.visible = visible;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Bit 1 is set on the captured mask before t_2.L. The second invoke argument is only unboxed
    // and is otherwise ignored, so whatever the caller passes there has no effect.
    int updatedChanged = t_2.L(this.changed | 1);
    AppLaunchTracker.drawAudioPlayer(this.title, this.model, this.onClick, this.enabled, this.count, this.alpha, this.subtitle, this.visible, this.modifier, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
