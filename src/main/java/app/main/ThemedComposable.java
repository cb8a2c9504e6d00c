/*
 * Composable lambda whose $r8$classId picks one of five bodies, with four constructors filling the
 * shared Param slots. Id 0 draws a navigation icon, choosing tint, alpha and icon from the
 * selection state and mode. Ids 1 to 4 forward their stored values, plus a changed value from
 * f1.t_2.L, to s6.e_2.b, ub.g_2.r, j4.f and ArticleComposablesKt.ActionButton.
 */
package app.main;

import androidx.compose.runtime.Composer;
import app.ui.j3_2;

import app.article.ui2.ArticleComposablesKt;
import app.checkbox.serial.DisplayNodeHeading;
import app.news.article.ErrorIconResources;
import app.screen.BottomNavColors;
import app.screen.NavItem;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;

import com.google.android.gms.internal.measurement.j4;

import app.ui.intrinsic.r1_2;

public final class ThemedComposable implements kotlin.jvm.functions.Function2 {
   public final int $r8$classId;
   public final Object Param3;
   public final Object Param4;
   public final boolean Param5;
   public final int Param6;

   /**
    * The general constructor lets classId choose any body and is the only way to build ids 1 and
    * 2; first goes to Param4, second to Param3.
    */
   public ThemedComposable(Object first, Object second, boolean flag, int changed, int classId) {
      this.$r8$classId = classId;
      this.Param4 = first;
      this.Param3 = second;
      this.Param5 = flag;
      this.Param6 = changed;
   }

   /**
    * Builds id 4; value, not changed, lands in Param6 and reaches ActionButton as its last
    * argument.
    */
   public ThemedComposable(String label, kotlin.jvm.functions.Function0 onClick, boolean enabled, int changed, int value) {
      this.$r8$classId = 4;
      this.Param4 = label;
      this.Param3 = onClick;
      this.Param5 = enabled;
      this.Param6 = value;
   }

   public ThemedComposable(boolean flag, p3.j_2 first, x0.n0_2 second, int changed) {
      this.$r8$classId = 3;
      this.Param5 = flag;
      this.Param4 = first;
      this.Param3 = second;
      this.Param6 = changed;
   }

   /**
    * Builds id 0; mode sits in Param6 and, with selected, decides tint, alpha and icon.
    */
   public ThemedComposable(BottomNavColors colors, boolean selected, int mode, NavItem item) {
      this.$r8$classId = 0;
      this.Param4 = colors;
      this.Param5 = selected;
      this.Param6 = mode;
      this.Param3 = item;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.$r8$classId) {
      case 0: {
         long iconsColor = ((BottomNavColors)this.Param4).iconsColor;
         NavItem item = (NavItem)this.Param3;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            Float fullAlpha = 1.0F;
            boolean selected = this.Param5;
            int mode = this.Param6;
            at.l colorAndAlpha;
            // Mode 0 selected uses b2.v_2.i at alpha 1, and mode 0 unselected uses iconsColor at
            // alpha 0.5. Any other mode uses the theme's brand color when selected and iconsColor
            // otherwise, both at alpha 1, so only mode 0 fades unselected items.
            if(mode == 0 && selected) {
               composer.c0(1308483264);
               composer.r(false);
               long unspecified = b2.v_2.i;
               b2.v_2 color = new b2.v_2(unspecified);
               colorAndAlpha = new at.l(color, fullAlpha);
            } else if(mode == 0) {
               composer.c0(1308484730);
               composer.r(false);
               b2.v_2 color = new b2.v_2(iconsColor);
               Float halfAlpha = 0.5F;
               colorAndAlpha = new at.l(color, halfAlpha);
            } else if(selected) {
               composer.c0(1308486884);
               long brand = ((AppColors)composer.k(StoryCardStyle.cornerSmall)).brand;
               b2.v_2 color = new b2.v_2(brand);
               colorAndAlpha = new at.l(color, fullAlpha);
               composer.r(false);
            } else {
               composer.c0(1308488169);
               composer.r(false);
               b2.v_2 color = new b2.v_2(iconsColor);
               colorAndAlpha = new at.l(color, fullAlpha);
            }

            long tint = ((b2.v_2)colorAndAlpha.z).a;
            float alpha = ((Number)colorAndAlpha.A).floatValue();
            // The painter uses selectedIcon when selected and icon otherwise; the modifier is
            // built from 24 by r1_2.j and then passed with the alpha to y1.g_2.a.
            j3_2.a(ErrorIconResources.painter(selected ? item.selectedIcon : item.icon, 0, composer), null, y1.g_2.a(r1_2.j(androidx.compose.ui.Modifier.Companion, 24), alpha), tint, composer, 56, 0);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         DisplayNodeHeading heading = (DisplayNodeHeading)this.Param4;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.Param3;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Bit 0 is forced on: a Param6 of 6 becomes 7 and 7 stays 7, while changedArg is only
         // null-checked; ids 2 and 3 do the same.
         int changed = f1.t_2.L(this.Param6 | 1);
         s6.e_2.b(heading, modifier, this.Param5, composer, changed);
         break;
      }
      case 2: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.Param4;
         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.Param3;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         ub.g_2.r(f1.t_2.L(this.Param6 | 1), composer, onClick, modifier, this.Param5);
         break;
      }
      case 3: {
         p3.j_2 first = (p3.j_2)this.Param4;
         x0.n0_2 second = (x0.n0_2)this.Param3;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int changed = f1.t_2.L(this.Param6 | 1);
         j4.f(this.Param5, first, second, composer, changed);
         break;
      }
      default: {
         String label = (String)this.Param4;
         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.Param3;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Id 4 always passes f1.t_2.L(1), whatever was stored.
         int changed = f1.t_2.L(1);
         ArticleComposablesKt.ActionButton(label, onClick, this.Param5, composer, changed, this.Param6);
         break;
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}
