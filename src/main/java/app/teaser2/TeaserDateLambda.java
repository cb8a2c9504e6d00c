/*
 * Captures the arguments of one AppHelpers.AudioItemContent call and repeats that call with a
 * supplied Composer each time invoke runs. The teaser model, tracking events, click and share
 * callbacks, publish date, subtitle and the two boolean switches go through unchanged.
 */
package app.teaser2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import app.audioprogress.AudioProgressItem;
import app.helpers.AppHelpers;
import app.sync2.PlayerEvents;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composer lambda that delegates rendering to AudioItemContent.
public final class TeaserDateLambda implements Function2 {
  public final AudioProgressItem model;
  public final Date publishDate;
  public final PlayerEvents tracking;
  public final Function1 onShare;
  public final Function1 onClick;
  public final boolean showLive;
  public final int defaultFlags;
  public final String subtitle;
  public final int changed;
  public final Modifier modifier;
  public final boolean showDate;

  /**
   * The changed field is later combined with bit 1, while defaultFlags is forwarded exactly as
   * given.
   */
  public TeaserDateLambda(AudioProgressItem model, PlayerEvents tracking, Function1 onClick, Modifier modifier, Date publishDate, String subtitle, boolean showDate, boolean showLive, Function1 onShare, int changed, int defaultFlags) {
    this.model = model;
    this.tracking = tracking;
    this.onClick = onClick;
    this.modifier = modifier;
    this.publishDate = publishDate;
    this.subtitle = subtitle;
    this.showDate = showDate;
    this.showLive = showLive;
    this.onShare = onShare;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Only the changed mask is adjusted per call. The Integer argument is unboxed and dropped, so
    // any mask the caller passes has no effect.
    int updatedChanged = t_2.L(this.changed | 1);
    AppHelpers.AudioItemContent(this.model, this.tracking, this.onClick, this.modifier, this.publishDate, this.subtitle, this.showDate, this.showLive, this.onShare, composer, updatedChanged, this.defaultFlags);
    return Unit.INSTANCE;
  }
}
