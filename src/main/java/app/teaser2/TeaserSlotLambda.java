/*
 * Replays one of two composable calls with arguments captured at construction. The constructor
 * used decides kind. The AudioProgressItem form calls drawAudioProgress with a
 * ProgressIndicatorType. The InteractiveItem form calls ArticleTeaserUi.renderInteractiveItem with
 * a click action and a formatter.
 */
package app.teaser2;

import kotlin.Unit;

import app.audioprogress.AudioProgressItem;
import app.interactive.InteractiveItem;
import app.measurement.AppLaunchTracker;
import app.events2.ArticleTeaserUi;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composer lambdas that render an AudioProgressItem or an InteractiveItem.
public final class TeaserSlotLambda implements Function2 {
  public final Object model;
  public final boolean highlighted;
  public final Function1 onSelect;
  /**
   * These are shared Object slots. Title holds a String in kind 0 and the Function0 click action
   * in kind 1. Extra holds the ProgressIndicatorType or the Function1 formatter.
   */
  public final Object title;
  public final boolean enabled;
  public final Object extra;
  public final Modifier modifier;
  public final int changed;
  public final int defaultFlags;
  public final int kind;

  /**
   * Sets kind 0; invoke relies on this to cast model, title and extra back to AudioProgressItem,
   * String and ProgressIndicatorType.
   */
  public TeaserSlotLambda(AudioProgressItem model, Function1 onSelect, Modifier modifier, String title, boolean highlighted, boolean enabled, ProgressIndicatorType type, int changed, int defaultFlags) {
    this.kind = 0;
    this.model = model;
    this.onSelect = onSelect;
    this.modifier = modifier;
    this.title = title;
    this.highlighted = highlighted;
    this.enabled = enabled;
    this.extra = type;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Sets kind 1; the onClick argument is stored in the title slot.
   */
  public TeaserSlotLambda(InteractiveItem item, Function0 onClick, Function1 onSelect, Modifier modifier, boolean highlighted, boolean enabled, Function1 format, int changed, int defaultFlags) {
    this.kind = 1;
    this.model = item;
    this.title = onClick;
    this.onSelect = onSelect;
    this.modifier = modifier;
    this.highlighted = highlighted;
    this.enabled = enabled;
    this.extra = format;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (this.kind) {
      case 0: {
        AudioProgressItem model = (AudioProgressItem) this.model;
        String title = (String) this.title;
        ProgressIndicatorType type = (ProgressIndicatorType) this.extra;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Both branches set bit 1 on the captured mask and pass defaultFlags unchanged; the
        // Integer argument is ignored.
        int updatedChanged = t_2.L(this.changed | 1);
        AppLaunchTracker.drawAudioProgress(model, this.onSelect, this.modifier, title, this.highlighted, this.enabled, type, composer, updatedChanged, this.defaultFlags);
        break;
      }
      // Any kind other than 0 takes this branch and casts as for the InteractiveItem constructor.
      default: {
        InteractiveItem item = (InteractiveItem) this.model;
        Function0 onClick = (Function0) this.title;
        Function1 format = (Function1) this.extra;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updatedChanged = t_2.L(this.changed | 1);
        ArticleTeaserUi.renderInteractiveItem(item, onClick, this.onSelect, this.modifier, this.highlighted, this.enabled, format, composer, updatedChanged, this.defaultFlags);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
