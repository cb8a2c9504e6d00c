/*
 * Composable content lambda that renders one of five small pieces of UI from one stored payload
 * and flag, with kind choosing the piece as the class comment lists. Kinds 0 and 4 check the
 * caller's change bits and may skip. Kinds 1 to 3 pass straight on to another composable with
 * fixed bits from app.ui3.t_2.L(1). The meaning of flag changes with kind: it hides the teaser
 * card, picks the text style, or is simply passed on.
 */
package app.article3;

import app.cast.CastButton;
import app.feed.items.LivestreamData;
import app.story.ui.StoryCardStyle;
import app.theme.AppTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one payload and a flag; kind picks the composable and the payload's type: 0
 * LivestreamData, 1 androidx.compose.ui.Modifier, 2 Function2, 3 x0.n0_2, 4 String.
 */
public final class ComposableWrapper implements Function2 {
  public final int kind;
  public final boolean flag;
  public final Object payload;

  /**
   * Kind 4 draws a text label; flag picks the heading or body style.
   */
  public ComposableWrapper(String text, boolean z) {
    this.kind = 4;
    this.payload = text;
    this.flag = z;
  }

  /**
   * Kind 3 hands the x0.n0_2 payload and the flag to m0.o0_2.h.
   */
  public ComposableWrapper(x0.n0_2 object, boolean z, int i) {
    this.kind = 3;
    this.payload = object;
    this.flag = z;
  }

  /**
   * Kind 0: a true flag hides the teaser card.
   */
  public ComposableWrapper(boolean z, LivestreamData livestreamData) {
    this.kind = 0;
    this.flag = z;
    this.payload = livestreamData;
  }

  /**
   * Here the caller picks kind, so the payload type must match the class comment's table, or the
   * cast in invoke throws ClassCastException.
   */
  public ComposableWrapper(boolean z, Object object, int i, int kind) {
    this.kind = kind;
    this.flag = z;
    this.payload = object;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        {
          LivestreamData livestreamData = (LivestreamData) this.payload;
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
          int changed = (Integer) obj2;
          // Runs unless the low two change bits equal 2, in which case the Composer may skip and
          // keep the previous card.
          if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // With flag false the card is drawn. With flag true only an empty replace group is
            // opened, so each branch keeps its own keyed group.
            if (!this.flag) {
              composer.startReplaceGroup(76178996);
              ComposeBlocks.TeaserCard(livestreamData, null, composer, 0);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(76269330);
              composer.endReplaceGroup();
            }
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.payload;
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
          ((Number) obj2).intValue();
          ComposeBlocks.FlagIndicator(this.flag, modifier, composer, app.ui3.t_2.L(1));
          // Cases 1 to 3 break out of the switch and return Unit after it.
          break;
        }
      case 2:
        {
          Function2 content = (Function2) this.payload;
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
          ((Number) obj2).intValue();
          CastButton.onDisconnected(this.flag, content, composer, app.ui3.t_2.L(1));
          break;
        }
      case 3:
        {
          x0.n0_2 host = (x0.n0_2) this.payload;
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
          ((Number) obj2).intValue();
          m0.o0_2.h(host, this.flag, composer, app.ui3.t_2.L(1));
          break;
        }
      default:
        {
          String str = (String) this.payload;
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
          int changed = (Integer) obj2;
          if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.text.TextStyle textStyle;
            if (this.flag) {
              composer.startReplaceGroup(1000204133);
              // Both styles come from the AppTypography read through the
              // StoryCardStyle.cornerMedium local: heading.labelStyle when flag is true,
              // body.textStyle otherwise.
              textStyle = ((AppTypography) composer.consume(StoryCardStyle.cornerMedium)).heading.labelStyle;
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(1000275557);
              textStyle = ((AppTypography) composer.consume(StoryCardStyle.cornerMedium)).body.textStyle;
              composer.endReplaceGroup();
            }
            // Only the text and the chosen style are given; every other argument is left at zero,
            // null or false.
            a1.ja_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
    return Unit.INSTANCE;
  }
}
