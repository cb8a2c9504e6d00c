/*
 * Carries one of two composable calls, chosen by the constructor used. The HtmlEmbed form sets
 * kind 0 and draws ComposeBlocks.TitleText, and the form with two actions sets kind 1 and calls
 * c4_2.h. The untyped fields first and second hold whichever pair that constructor received, and
 * invoke casts them back by kind.
 */
package app.article3;

import app.feed.items.HtmlEmbed;
import com.google.android.gms.internal.measurement.c4_2;

public final class ModeSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag1;
    public final boolean flag2;

    /**
     * kind is fixed at 0, so every instance built here takes the TitleText branch, with htmlEmbed
     * in first and modifier in second.
     */
    public ModeSwitchLambda(final HtmlEmbed htmlEmbed, final boolean flag1, final boolean flag2, final androidx.compose.ui.Modifier modifier, final int n) {
        this.kind = 0;
        this.first = htmlEmbed;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.second = modifier;
    }

    /**
     * kind is fixed at 1; flag1 and flag2 go to c4_2.h ahead of the two actions.
     */
    public ModeSwitchLambda(final boolean flag1, final boolean flag2, final kotlin.jvm.functions.Function0 first, final kotlin.jvm.functions.Function0 second, final int n) {
        this.kind = 1;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // This branch handles kind 1. It casts first and second to kotlin.jvm.functions.Function0, so they must hold
            // actions.
            default: {
                final kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0)this.first;
                final kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0)this.second;
                final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                c4_2.h(this.flag1, this.flag2, firstAction, secondAction, ariComposer, app.ui3.t_2.L(0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final HtmlEmbed htmlEmbed = (HtmlEmbed)this.first;
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.second;
                final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                // flag1 and flag2 keep their constructor order, and L(0x1) supplies the flags
                // value, as in the other branch.
                ComposeBlocks.TitleText(htmlEmbed, this.flag1, this.flag2, modifier, ariComposer, app.ui3.t_2.L(0x1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
