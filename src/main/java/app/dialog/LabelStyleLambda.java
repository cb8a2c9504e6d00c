/*
 * Draws two text lines inside a column scope. The primary line uses size 12 and the secondary line
 * uses size 16 with an extra d6.b_2 style part. The variant chosen at construction decides where
 * the text colour comes from. Variant 0 uses the fixed value b2.v_2.d for both colour slots. Any
 * other variant reads colours from the p5.l.e composition local on every call.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import com.google.android.gms.internal.measurement.z3_2;

/** Two text lines in a column; variant 0 uses a fixed colour, other variants the theme colours. */
public final class LabelStyleLambda implements kotlin.jvm.functions.Function3 {

    public final int variant;
    public final String primaryText;
    public final String secondaryText;

    public LabelStyleLambda(int variant, String primaryText, String secondaryText) {
       this.variant = variant;
       this.primaryText = primaryText;
       this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
       return b(obj, obj2, obj3);
    }

    public final Object b(Object obj, Object obj2, Object obj3) {
       // Despite its name, $changed holds the variant and only chooses the switch branch; the
       // composer's own change flags are not examined.
       int $changed = this.variant;
       y5.f_2 $this$Column = (y5.f_2)obj;
       Composer $composer = (Composer)obj2;
       ((Integer)obj3).getClass();
       // Throws NullPointerException if the column scope is null. The scope is only checked and
       // otherwise unused.
       $this$Column.getClass();
       switch ($changed) {
          case 0:
          {
             x5.a_2 alpha_L = new x5.a_2(b2.v_2.d, b2.v_2.d);
             long sp_16_v = z3_2.F(12);
             r3.o_2 letterSpacing_modifier_v = new r3.o_2(sp_16_v);
             d6.e_2 label_type_91 = new d6.e_2(alpha_L, letterSpacing_modifier_v, null, 124);
             // Both lines fill the width. The fourth argument is 1 for the primary line, 3 for
             // this variant's secondary line, and 2 for the themed variant's secondary line.
             z3_2.f(this.primaryText, androidx.glance.layout.SizeModifiersKt.fillMaxWidth(p5.r_2.a), label_type_91, 1, $composer, 0xC00, 0);
             x5.a_2 alpha_L_1 = new x5.a_2(b2.v_2.d, b2.v_2.d);
             long sp_16_v_1 = z3_2.F(16);
             r3.o_2 letterSpacing_modifier_v_1 = new r3.o_2(sp_16_v_1);
             d6.b_2 typography_12 = new d6.b_2();
             d6.e_2 label_type_169 = new d6.e_2(alpha_L_1, letterSpacing_modifier_v_1, typography_12, 120);
             z3_2.f(this.secondaryText, androidx.glance.layout.SizeModifiersKt.fillMaxWidth(p5.r_2.a), label_type_169, 3, $composer, 0xC00, 0);
          }
          break;
          default:
          {
             // Reads the w colour for the primary line here and the r colour for the secondary
             // line below, so theme changes reach both lines.
             e6.a_2 surfaceVariant = ((x5.b_2)$composer.k(p5.l.e)).w;
             long sp_16_v = z3_2.F(12);
             r3.o_2 letterSpacing_modifier_v = new r3.o_2(sp_16_v);
             d6.e_2 label_type_91 = new d6.e_2(surfaceVariant, letterSpacing_modifier_v, null, 124);
             z3_2.f(this.primaryText, androidx.glance.layout.SizeModifiersKt.fillMaxWidth(p5.r_2.a), label_type_91, 1, $composer, 0xC00, 0);
             e6.a_2 sp_16_v_1 = ((x5.b_2)$composer.k(p5.l.e)).r;
             long sp_16_v_2 = z3_2.F(16);
             r3.o_2 letterSpacing_modifier_v_1 = new r3.o_2(sp_16_v_2);
             d6.b_2 typography_12 = new d6.b_2();
             d6.e_2 label_type_169 = new d6.e_2(sp_16_v_1, letterSpacing_modifier_v_1, typography_12, 120);
             z3_2.f(this.secondaryText, androidx.glance.layout.SizeModifiersKt.fillMaxWidth(p5.r_2.a), label_type_169, 2, $composer, 0xC00, 0);
          }
       }
       return kotlin.Unit.INSTANCE;
    }
}
