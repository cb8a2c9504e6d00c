/*
 * Re-exports d0.r1_2's size modifiers under this package's short names: the three fill modifiers
 * wrapped as d0_2, and five functions that pass their modifier and sizes through unchanged.
 */
package app.ui.intrinsic;

import androidx.compose.ui.Modifier;

/** The size modifiers under this package's short name: the same as {@link d0.r1_2}; sizes in dp. */
public final class r1_2 {
    /**
     * Each wrapper delegates every Modifier call to the modifier it holds, so it chains exactly as
     * the d0.r1_2 field would.
     */
    public static final d0_2 a = new d0_2(d0.r1_2.a);
    public static final d0_2 b = new d0_2(d0.r1_2.b);
    public static final d0_2 c = new d0_2(d0.r1_2.c);

    private r1_2() {
    }

    /**
     * The fraction is passed on as is; nothing here checks its range.
     */
    public static Modifier c(Modifier modifier, float fraction) {
        return d0.r1_2.c(modifier, fraction);
    }

    public static Modifier d(Modifier modifier, float height) {
        return d0.r1_2.d(modifier, height);
    }

    public static Modifier n(Modifier modifier, float width) {
        return d0.r1_2.n(modifier, width);
    }

    public static Modifier j(Modifier modifier, float size) {
        return d0.r1_2.j(modifier, size);
    }

    public static Modifier k(Modifier modifier, float width, float height) {
        return d0.r1_2.k(modifier, width, height);
    }
}
