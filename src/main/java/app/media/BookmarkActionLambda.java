package app.media;

import app.ui.j3_2;
import app.ui.ja_2;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.time.ControlShape;
import at.b0_2;
import de.norrazo.R;
import app.ui3.s_2;
import app.ui3.t_2;
import g2.b_2;
import image.ImageLoader;
import r2.j_2;
import rt.p_2;
import util.Checks;
import x.m_2;
import app.news.article.h_2;
import app.news.article.i_2;

// Composable content for the bookmark action; kind selects which variant is drawn.
public final class BookmarkActionLambda implements p_2 {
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
    // Kinds: 0 delegates to ImageLoader.render. 1 draws the bookmark icon with its action label in
    // the icon colour. 2 draws the reactions background. 3 draws the menu label. Any other value
    // draws the bare icon.
    switch (this.kind) {
      case 0:
        // Both arguments are cast, so a second argument that is not an Integer throws, though its
        // value is not read.
        s_2 composer = (s_2) obj;
        ((Integer) obj2).getClass();
        int L = t_2.L(1);
        boolean z = this.selected;
        ImageLoader.render(L, composer, z);
        return b0_2.a;
      case 1:
        s_2 composer2 = (s_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low bits of the int argument feed this check. For 6, 6 & 1 = 0 and the low two bits
        // are 2, giving false. For 7, they give 1 and true.
        if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
          b_2 painterResource;
          // The filled icon is used when selected and the outline otherwise. The default kind uses
          // the same pair.
          if (this.selected) {
            composer2.c0(809986184);
            painterResource = h_2.b(R.drawable.ic_bookmark_filled, 0, composer2);
            composer2.r(false);
          } else {
            composer2.c0(810090127);
            painterResource = h_2.b(R.drawable.ic_bookmark, 0, composer2);
            composer2.r(false);
          }
          stringResource = i_2.d(R.string.top_news_action_bookmark, composer2);
          j3_2.a(
              painterResource,
              stringResource,
              null,
              ((AppColors) composer2.k(StoryCardStyle.localColors)).iconColor,
              composer2,
              8,
              4);
        } else {
          composer2.V();
        }
        return b0_2.a;
      case 2:
        s_2 composer3 = (s_2) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer3.S(intValue2 & 1, (intValue2 & 3) != 2)) {
          boolean z2 = this.selected;
          // Selected uses the dark reactions background; otherwise the light one is used.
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
          m_2.b(
              h_2.b(i, 0, composer3),
              null,
              null,
              j_2.a,
              0.0f,
              composer3,
              24632,
              108);
        } else {
          composer3.V();
        }
        return b0_2.a;
      case 3:
        s_2 composer4 = (s_2) obj;
        int intValue3 = ((Integer) obj2).intValue();
        if (composer4.S(intValue3 & 1, (intValue3 & 3) != 2)) {
          // Each wording has its own constant, which is passed to groupedStringResource together
          // with the string id.
          if (this.selected) {
            i = 1152025057;
            i2 = R.string.context_menu_bookmarked;
          } else {
            i = 1152118243;
            i2 = R.string.context_menu_bookmark;
          }
          stringResource = Checks.groupedStringResource(composer4, i, i2, composer4, false);
          ja_2.b(
              stringResource,
              null,
              ((AppColors) composer4.k(StoryCardStyle.localColors)).contentColor,
              0L,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              ((AppTypography) composer4.k(StoryCardStyle.cornerMedium)).body.textStyle,
              composer4,
              0,
              0,
              131066);
        } else {
          composer4.V();
        }
        return b0_2.a;
      default:
        s_2 composer5 = (s_2) obj;
        int intValue4 = ((Integer) obj2).intValue();
        if (composer5.S(intValue4 & 1, (intValue4 & 3) != 2)) {
          b_2 painterResource2;
          if (this.selected) {
            composer5.c0(1908052039);
            painterResource2 = h_2.b(R.drawable.ic_bookmark_filled, 0, composer5);
            composer5.r(false);
          } else {
            composer5.c0(1908143086);
            painterResource2 = h_2.b(R.drawable.ic_bookmark, 0, composer5);
            composer5.r(false);
          }
          // Unlike kind 1, no text is passed here, and the content colour replaces the icon
          // colour.
          j3_2.a(
              painterResource2,
              null,
              null,
              ((AppColors) composer5.k(StoryCardStyle.localColors)).contentColor,
              composer5,
              56,
              4);
        } else {
          composer5.V();
        }
        return b0_2.a;
    }
  }

  /**
   * Stores the given kind. Values outside 0 to 3 fall through to the default branch in invoke.
   */
  public BookmarkActionLambda(boolean z, int i, byte b) {
    this.kind = i;
    this.selected = z;
  }
}
