/*
 * Five composable bodies for bookmark UI share one class. Kind 0 forwards to ImageLoader.render,
 * kinds 1 and default draw a filled or outlined bookmark icon, kind 2 draws a dark or light
 * reactions background, and kind 3 shows a menu label. Each call receives the Composer and the
 * integer change flags of a two-argument composable lambda and returns Unit. The selected flag
 * picks the resource each variant uses.
 */
package app.media;

import app.ui.j3_2;
import app.ui.ja_2;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.time.ControlShape;
import kotlin.Unit;
import de.norrazo.R;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;
import androidx.compose.ui.graphics.painter.Painter;
import image.ImageLoader;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function2;
import checks.Checks;
import x.m_2;
import y9.h_2;
import y9.i_2;

// Composable content for the bookmark action; kind selects which variant is drawn.
public final class BookmarkActionLambda implements Function2 {
  /**
   * Values 0 to 3 have their own branch; any other value reaches the default branch, which draws
   * the icon without a content description.
   */
  public final int kind;
  public final boolean selected;

  public BookmarkActionLambda(int i, boolean z) {
    this.kind = 0;
    this.selected = z;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    int i2;
    String stringResource;
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 1 goes through t_2.L, and the result is the int passed on to
        // ImageLoader.render.
        int L = t_2.L(1);
        boolean z = this.selected;
        ImageLoader.render(L, composer, z);
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs only when shouldExecute agrees; its first argument is false only when the
        // low two flag bits equal 2 (flags 6 gives 6 & 3 = 2), and its second is the lowest bit.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          Painter painterResource;
          if (this.selected) {
            // The two branches use different replace-group keys, so Compose treats the filled and
            // outlined icons as separate groups when selected flips, rather than reusing one
            // branch's slots for the other.
            composer2.startReplaceGroup(809986184);
            painterResource = h_2.b(R.drawable.ic_bookmark_filled, 0, composer2);
            composer2.endReplaceGroup();
          } else {
            composer2.startReplaceGroup(810090127);
            painterResource = h_2.b(R.drawable.ic_bookmark, 0, composer2);
            composer2.endReplaceGroup();
          }
          // Unlike the default branch, which passes null, this variant gives the icon the bookmark
          // action string as its description.
          stringResource = i_2.d(R.string.top_news_action_bookmark, composer2);
          // The icon is tinted with iconColor read from the StoryCardStyle.localColors composition
          // local.
          j3_2.a(
              painterResource,
              stringResource,
              null,
              ((AppColors) composer2.consume(StoryCardStyle.localColors)).iconColor,
              composer2,
              8,
              4);
        } else {
          // When execution is skipped, skipToGroupEnd moves the composer past this group so its
          // slots stay aligned.
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 2:
        Composer composer3 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
          boolean z2 = this.selected;
          // Selected gives the dark reactions background, unselected the light one.
          if (z2) {
            i = R.drawable.bg_reactions_dark;
          } else {
            // Unreachable branch kept from the compiled when-expression.
            if (z2) {
              ControlShape.unreachable();
              return null;
            }
            i = R.drawable.bg_reactions_light;
          }
          // ContentScale Crop scales the background to fill its bounds and clips whatever
          // overflows.
          m_2.b(
              h_2.b(i, 0, composer3),
              null,
              null,
              ContentScale.Companion.getCrop(),
              0.0f,
              composer3,
              24632,
              108);
        } else {
          composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 3:
        Composer composer4 = (Composer) obj;
        int intValue3 = ((Integer) obj2).intValue();
        if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
          // Each branch pairs its own group key with its string id, and both are passed to
          // Checks.stringResource: bookmarked when selected, bookmark otherwise.
          if (this.selected) {
            i = 1152025057;
            i2 = R.string.context_menu_bookmarked;
          } else {
            i = 1152118243;
            i2 = R.string.context_menu_bookmark;
          }
          stringResource = Checks.stringResource(composer4, i, i2, composer4, false);
          // The label is drawn in contentColor with the body text style from
          // StoryCardStyle.cornerMedium; the other arguments are zero, null or false.
          ja_2.b(
              stringResource,
              null,
              ((AppColors) composer4.consume(StoryCardStyle.localColors)).contentColor,
              0L,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              ((AppTypography) composer4.consume(StoryCardStyle.cornerMedium)).body.textStyle,
              composer4,
              0,
              0,
              131066);
        } else {
          composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer5 = (Composer) obj;
        int intValue4 = ((Integer) obj2).intValue();
        if (composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
          Painter painterResource2;
          // Makes the same filled-or-outlined choice as kind 1, but with separate group keys, no
          // description and contentColor in place of iconColor.
          if (this.selected) {
            composer5.startReplaceGroup(1908052039);
            painterResource2 = h_2.b(R.drawable.ic_bookmark_filled, 0, composer5);
            composer5.endReplaceGroup();
          } else {
            composer5.startReplaceGroup(1908143086);
            painterResource2 = h_2.b(R.drawable.ic_bookmark, 0, composer5);
            composer5.endReplaceGroup();
          }
          j3_2.a(
              painterResource2,
              null,
              null,
              ((AppColors) composer5.consume(StoryCardStyle.localColors)).contentColor,
              composer5,
              56,
              4);
        } else {
          composer5.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }

  /**
   * This constructor stores the given kind, so any branch of invoke can be reached.
   */
  public BookmarkActionLambda(boolean z, int i, byte b) {
    this.kind = i;
    this.selected = z;
  }
}
