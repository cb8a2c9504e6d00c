/*
 * Builds one row of a lazy list from the teaser at the requested index. It resolves a wide image
 * URL and remembers two helper objects across recompositions, one keyed on the timestamp and one
 * on the click callback and teaser. It passes them, with an icon chosen from the context, to
 * ComposablesKt.ActionSheetItem.
 */
package app.teaser2;

import android.content.Context;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.c4_2;

import app.ui.intrinsic.d0_2;
import app.ui.intrinsic.r1_2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;

import app.lambda.u_2;

import app.dispatch.ActionRunner;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import r2.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import rt.r_2;

import x.m_2;

import audio.tab.AudioTabHeaderItem;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.components.ComposablesKt;
import app.ui.sections.BadgeDrawLambda;

// Lazy list item content: emits an ActionSheetItem for the teaser at the given index.
public final class TeaserListItemLambda implements r_2 {
  public final MutableIntState scrollState;
  public final Function1 onClick;
  public final Object teasers;
  public final Context context;
  public final long timestamp;

  public TeaserListItemLambda(List teasers, long timestamp, Function1 onClick, Context context, MutableIntState scrollState) {
    this.teasers = teasers;
    this.timestamp = timestamp;
    this.onClick = onClick;
    this.context = context;
    this.scrollState = scrollState;
  }

  @Override
  public Object g(Object p1, Object p2, Object p3, Object p4) {
    u_2 arrangement = (u_2) p1;
    int index = ((Integer) p2).intValue();
    Composer composer = (Composer) p3;
    ((Integer) p4).intValue();
    // getClass() only makes a null receiver throw before any work is done.
    arrangement.getClass();
    // An index outside the list makes List.get throw; teasers is stored as Object and cast back
    // here.
    AudioTabHeaderItem teaser = (AudioTabHeaderItem) ((List) this.teasers).get(index);
    Object vodUrl;
    // Prefers the big 16x9 variant, then the 16x9 key with the highest ordinal, with the earlier
    // key winning ties; for example, ordinals 1, 2, 2 pick the first ordinal-2 key.
    if ((vodUrl = teaser.teaserImage.imageVariants.get(ImageAspectRatio._16x9.big)) == null) {
      // Falls back to the largest available 16x9 variant.
      Iterable values = teaser.teaserImage.imageVariants.keySet();
      ArrayList filtered = new ArrayList();
      for (Object value : values) {
        if (value instanceof ImageAspectRatio._16x9) {
          filtered.add(value);
        }
      }
      Iterator it = filtered.iterator();
      Object largest;
      if (!it.hasNext()) {
        largest = null;
      } else {
        Object first = it.next();
        if (!it.hasNext()) {
          largest = first;
        } else {
          largest = first;
          ImageAspectRatio firstRatio = (ImageAspectRatio) first;
          int ordinal2;
          if (firstRatio instanceof ImageAspectRatio._1x1) {
            ordinal2 = ((ImageAspectRatio._1x1) firstRatio).ordinal();
          } else if (firstRatio instanceof ImageAspectRatio._16x9) {
            ordinal2 = ((ImageAspectRatio._16x9) firstRatio).ordinal();
          } else {
            // An aspect ratio other than 1x1 or 16x9 logs an error and returns null, so nothing is
            // emitted for this row.
            Logger2.logError("Unknown aspect ratio");
            return null;
          }
          do {
            Object typeKey = it.next();
            ImageAspectRatio ratio = (ImageAspectRatio) typeKey;
            int ordinal;
            if (ratio instanceof ImageAspectRatio._1x1) {
              ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
            } else if (ratio instanceof ImageAspectRatio._16x9) {
              ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
            } else {
              Logger2.logError("Unknown aspect ratio");
              return null;
            }
            if (ordinal2 < ordinal) {
              largest = typeKey;
              ordinal2 = ordinal;
            }
          } while (it.hasNext());
        }
      }
      ImageAspectRatio size16x9 = (ImageAspectRatio) largest;
      vodUrl = size16x9 != null ? (String) teaser.teaserImage.imageVariants.get(size16x9) : null;
    }
    // There is no empty-string fallback here: with no 16x9 key the URL passed on is null.
    String imageUrl = (String) vodUrl;
    d0_2 center = r1_2.c;
    boolean changed = composer.changed(this.timestamp);
    // Remembered slots are read in call order, so this read and the one for the click runner must
    // keep their order on every composition.
    Object rememberedValue = composer.rememberedValue();
    f1.g_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    if (changed || rememberedValue == empty) {
      // Rebuilt only when the timestamp changed or the slot is still empty; the result is cast to
      // Function1 for y1.g_2.f together with r1_2.c.
      BadgeDrawLambda alignmentRunner = new BadgeDrawLambda(this.timestamp, this.scrollState, 1);
      rememberedValue = alignmentRunner;
      composer.updateRememberedValue(rememberedValue);
    }
    androidx.compose.ui.Modifier scaledModifier = y1.g_2.f(center, (Function1) rememberedValue);
    Function1 onClick = this.onClick;
    // Either a different onClick or a different teaser instance rebuilds the click runner.
    boolean changed2 = composer.changed(onClick) | composer.changedInstance(teaser);
    Object rememberedValue2 = composer.rememberedValue();
    if (changed2 || rememberedValue2 == empty) {
      ActionRunner clickRunner = new ActionRunner(8, onClick, teaser);
      rememberedValue2 = clickRunner;
      composer.updateRememberedValue(rememberedValue2);
    }
    boolean darkMode = c4_2.I(this.context);
    // If c4_2.I(context) is true, j_2.c is used; otherwise j_2.b is used.
    j_2 iconId = darkMode ? j_2.c : j_2.b;
    ComposablesKt.ActionSheetItem(imageUrl, null, m_2.i(15, null, (Function0) rememberedValue2, scaledModifier, false), iconId, composer, 48, 0);
    return Unit.INSTANCE;
  }
}
