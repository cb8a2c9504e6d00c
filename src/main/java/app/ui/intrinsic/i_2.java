package app.ui.intrinsic;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's members under this package's short name: the same as {@link d0.i_2}. */
public final class i_2 {
    private i_2() {
    }

    public static final Arrangement.Horizontal a = d0.i_2.a;
    public static final Arrangement.Horizontal b = d0.i_2.b;
    public static final Arrangement.Vertical c = d0.i_2.c;
    public static final Arrangement.Vertical d = d0.i_2.d;
    public static final Arrangement.HorizontalOrVertical e = d0.i_2.e;
    public static final Arrangement.HorizontalOrVertical f = d0.i_2.f;
    public static final Arrangement.HorizontalOrVertical g = d0.i_2.g;
    public static final Arrangement.HorizontalOrVertical h = d0.i_2.h;
}
