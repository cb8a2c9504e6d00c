/*
 * Restart callback for several composables: tag z picks which function invoke calls again with the
 * composer, and C, D, E and the two ints carry that call's arguments. Tags 1 and 2 come from their
 * own constructors, where A is a data value and B the changed flags. The general constructor takes
 * the tag as its last argument and stores the changed flags in A and the defaults in B. The second
 * invoke argument is unused, and any tag other than 0 to 4 runs the default branch.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class j8_2 implements kotlin.jvm.functions.Function2 {
    public final int z;
    public final Object C;
    /**
     * Changed flags for tags 0, 3 and 4 and the default branch; for tags 1 and 2, a data value
     * (count or index).
     */
    public final int A;
    public final Object D;
    public final at.e_2 E;
    /**
     * Defaults flags for the general constructor's tags; changed flags for tags 1 and 2.
     */
    public final int B;

    public j8_2(final Object value, final int index, final h0.r0_2 items, final androidx.compose.runtime.internal.ComposableLambda content, final int changed) {
        this.z = 2;
        this.C = value;
        this.A = index;
        this.D = items;
        this.E = content;
        this.B = changed;
    }

    public j8_2(final Object first, final Object second, final at.e_2 third, final int changed, final int flags, final int kind) {
        this.z = kind;
        this.C = first;
        this.D = second;
        this.E = third;
        this.A = changed;
        this.B = flags;
    }

    public j8_2(final rs.h_2 state, final q9.b_2 items, final int count, final kotlin.jvm.functions.Function1 callback, final int changed) {
        this.z = 1;
        this.C = state;
        this.D = items;
        this.A = count;
        this.E = callback;
        this.B = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.z) {
            case 0: {
                final r8_2 holder = (r8_2) this.C;
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.D;
                final kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) this.E;
                final Composer composer = (Composer) o;
                // Each branch ORs 1 into the changed flags before f1.t_2.L and passes defaults
                // unchanged, so a restart repeats the original call.
                u5_2.l(holder, modifier, content, composer, f1.t_2.L(this.A | 1), this.B);
                break;
            }
            case 1: {
                final rs.h_2 state = (rs.h_2) this.C;
                final q9.b_2 items = (q9.b_2) this.D;
                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.E;
                final Composer composer = (Composer) o;
                final int updatedChanged = f1.t_2.L(this.B | 1);
                // Here A is the count argument and B the changed flags, the reverse of the general
                // constructor's layout.
                br.a_2.e(state, items, this.A, callback, composer, updatedChanged);
                break;
            }
            case 2: {
                final h0.r0_2 items = (h0.r0_2) this.D;
                final androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.E;
                final Composer composer = (Composer) o;
                final int updatedChanged = f1.t_2.L(this.B | 1);
                // C is passed as an untyped value, A as its index and B as the changed flags.
                h0.p_2.b(this.C, this.A, items, content, composer, updatedChanged);
                break;
            }
            case 3: {
                final androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.C;
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.D;
                final androidx.compose.runtime.internal.ComposableLambda secondContent = (androidx.compose.runtime.internal.ComposableLambda) this.E;
                final Composer composer = (Composer) o;
                ka.a_2.d(content, modifier, secondContent, composer, f1.t_2.L(this.A | 1), this.B);
                break;
            }
            case 4: {
                final sp.r_2 state = (sp.r_2) this.C;
                final kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.D;
                final kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.E;
                final Composer composer = (Composer) o;
                sp.a_2.b(state, firstCallback, secondCallback, composer, f1.t_2.L(this.A | 1), this.B);
                break;
            }
            default: {
                final p5.t_2 first = (p5.t_2) this.C;
                final y5.c_2 second = (y5.c_2) this.D;
                final androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.E;
                final Composer composer = (Composer) o;
                // Any tag outside 0 to 4 lands here, so the general constructor must be given a
                // p5.t_2, a y5.c_2 and a lambda for such a tag.
                ub.g_2.c(first, second, content, composer, f1.t_2.L(this.A | 1), this.B);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
