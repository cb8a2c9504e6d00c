package app.components;

import app.article3.ComposableLambda;

import de.norrazo.R;

import app.ui3.s1_2;
import app.ui3.s_2;

import kotlin.jvm.functions.Function0;

import u1.o_2;
import u1.r_2;

import app.news.article.h_2;

public final class NavigationIcons {
    public static final NavigationIcons instance = new NavigationIcons();

    public final void backButton(
            int changed,
            s_2 composer,
            Function0 onClick,
            r_2 modifier,
            boolean enabled
    ) {
        onClick.getClass();
        composer.e0(-401288787);
        // 432 = 16 + 32 + 128 + 256 sets both bits of groups two and three. The 147 check below
        // then depends only on bits 0 and 1: it fails only when bit 1 is set and bit 0 is clear.
        int $dirty = (composer.i(onClick) ? 4 : 2) | changed | 432;
        r_2 modifier2;
        if (composer.S($dirty & 1, ($dirty & 147) != 146)) {
            // ($dirty << 3) & 112 moves onClick's group from bits 1-3 to bits 4-6.
            ComposablesKt.ActionButton(h_2.b(R.drawable.ic_back, 0, composer), onClick, 0L, composer, ($dirty << 3) & 112 | 24968);
            modifier2 = o_2.b;
            enabled = true;
        } else {
            composer.V();
            modifier2 = modifier;
        }
        s1_2 scopeUpdate = composer.t();
        // When the body ran, the repeat gets o_2.b and true rather than the incoming modifier and
        // enabled.
        if (scopeUpdate != null) scopeUpdate.d = new ComposableLambda(this, onClick, modifier2, enabled, changed);
    }
}
