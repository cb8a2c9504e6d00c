/*
 * Renders one of two composable bodies from the same three captured values: a g2.b_2 value, a
 * label string and a Function0 action. Variant 0 emits a padded outer node on the theme background
 * holding an inner node, which draws an optional ic_background image and the captured g2.b_2 value
 * tinted in the brand colour, followed by a full-width FillableRow built from the label and
 * action. Variant 1 hands the same three values to SelectionIndicator.TopicHeader. The constructor
 * used fixes the variant.
 */
package app.player.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.j3_2;

import app.story.ui.StoryCardStyle;

import app.theme.AppColors;
import app.theme.AppDimensions;

import app.topics.SelectionIndicator;

import app.ui.layout.RowLayouts;

import kotlin.Unit;

import app.ui.intrinsic.d0_2;
import app.ui.intrinsic.f2_2;
import app.ui.intrinsic.r1_2;
import app.ui.intrinsic.u_2;
import app.ui.intrinsic.v_2;
import app.ui.intrinsic.w0_2;

import de.norrazo.R;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;
import app.ui3.y2_2;

import java.util.WeakHashMap;

import news.feed.NewsScreenContent;

import r2.t0_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import ui.windowsize.FillMode;

import v.i0_2;

import x.m_2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Two composable lambdas merged into one class; {@code variant} selects the one that runs.
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    /**
     * Holds the g2.b_2 argument of either constructor; variant 0 draws it with j3_2.a and variant
     * 1 passes it to TopicHeader.
     */
    public final g2.b_2 modifier;
    public final String label;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Selects variant 0; the g2.b_2-first parameter order is what tells it apart from the other
     * constructor.
     */
    public ContentLambda(g2.b_2 errorIconPainter, String str, kotlin.jvm.functions.Function0 actionHandler) {
        this.variant = 0;
        this.modifier = errorIconPainter;
        this.label = str;
        this.action = actionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        kotlin.jvm.functions.Function0 actionHandler = this.action;
        String str = this.label;
        g2.b_2 errorIconPainter = this.modifier;
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The packed int is tested as in ActionLambda; when S returns false nothing is
                // emitted and V alone runs.
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    d0_2 baseModifier = r1_2.c;
                    y2_2 colorsKey = StoryCardStyle.cornerSmall;
                    // The outer modifier chain applies the AppColors background with a rectangle
                    // shape to r1_2.c, then padding derived from the l_2 field of d0.b_2.e for
                    // this composer, then the paddingDefault of AppDimensions.
                    Modifier background = m_2.e(baseModifier, ((AppColors) composer2.k(colorsKey)).background, RectangleShapeKt.getRectangleShape());
                    WeakHashMap weakHashMap = f2_2.x;
                    Modifier padding = d0.c_2.u(d0.c_2.t(background, d0.c_2.g(d0.b_2.e(composer2).l_2, composer2)), ((AppDimensions) composer2.k(StoryCardStyle.cornerExtraLarge)).paddingDefault);
                    u1.h_2 verticalAlignment = u1.c_2.M;
                    v_2 measurePolicy = u_2.a(d0.i_2.c, verticalAlignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.T);
                    n1.h_2 currentLocals = composer2.m();
                    Modifier resolve = ComposedModifierKt.materializeModifier(composer2, padding);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = t2.h_2.b;
                    // After g0, the composer's S flag decides between l(nodeFactory) and p0, then
                    // the measure policy, locals, hash, default setter and materialized modifier
                    // are applied through t_2; the inner node below repeats this sequence with the
                    // same setters.
                    composer2.g0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.p0();
                    }
                    Function2 policySetter = t2.h_2.f;
                    t_2.I(composer2, measurePolicy, policySetter);
                    Function2 localsSetter = t2.h_2.e;
                    t_2.I(composer2, currentLocals, localsSetter);
                    Integer valueOf = Integer.valueOf(hashCode);
                    Function2 hashSetter = t2.h_2.g;
                    t_2.y(composer2, valueOf, hashSetter);
                    kotlin.jvm.functions.Function1 defaultSetter = t2.h_2.h;
                    t_2.E(composer2, defaultSetter);
                    Function2 modifierSetter = t2.h_2.d;
                    t_2.I(composer2, resolve, modifierSetter);
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier weight = r1_2.c(emptyModifier, 1.0f);
                    if (!(1.0f > 0.0d)) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    Modifier then = weight.d(new w0_2(1.0f, true));
                    t0_2 measurePolicy2 = d0.p_2.d(u1.c_2.D, false);
                    int hashCode2 = Long.hashCode(composer2.T);
                    n1.h_2 currentLocals2 = composer2.m();
                    Modifier resolve2 = ComposedModifierKt.materializeModifier(composer2, then);
                    composer2.g0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.p0();
                    }
                    t_2.I(composer2, measurePolicy2, policySetter);
                    t_2.I(composer2, currentLocals2, localsSetter);
                    i0_2.p(hashCode2, composer2, hashSetter, composer2, defaultSetter);
                    t_2.I(composer2, resolve2, modifierSetter);
                    // Both branches call c0 with their own key and then r(false), so the composer
                    // gets one matched pair whether or not the ic_background image is drawn.
                    if (m_2.n(composer2)) {
                        composer2.c0(-946285962);
                        m_2.b(y9.h_2.b(R.drawable.ic_background, 0, composer2), baseModifier, null, r2.j_2.f, 0.0f, composer2, 25016, 104);
                        composer2.r(false);
                    } else {
                        composer2.c0(-945972118);
                        composer2.r(false);
                    }
                    long j = ((AppColors) composer2.k(colorsKey)).brand;
                    // The captured g2.b_2 value goes to j3_2.a at size 100 from r1_2.j, with the
                    // brand colour and null in the second slot.
                    Modifier sizeIn = r1_2.j(emptyModifier, 100);
                    j3_2.a(errorIconPainter, null, sizeIn, j, composer2, 440, 0);
                    // Closes the inner node; the r(true) after FillableRow closes the outer one,
                    // so the two node starts and two closes must stay matched.
                    composer2.r(true);
                    // NewsScreenContent receives the label, the action and the constant 1, is
                    // wrapped by n1.i_2.d under a fixed key, and fills a FillMaxWidth FillableRow.
                    ComposableLambda content = n1.i_2.d(-622468833, new NewsScreenContent(str, actionHandler, 1), composer2);
                    RowLayouts.FillableRow(null, FillMode.FillMaxWidth, false, content, composer2, 3504, 1);
                    composer2.r(true);
                } else {
                    composer2.V();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The second argument is ignored; the flags are t_2.L(65) on every call rather
                // than anything passed in.
                int changedFlags = t_2.L(65);
                SelectionIndicator.TopicHeader(str, errorIconPainter, actionHandler, composer, changedFlags);
                return unit;
            }
        }
    }

    public ContentLambda(String str, g2.b_2 errorIconPainter, kotlin.jvm.functions.Function0 actionHandler, int i) {
        this.variant = 1;
        this.label = str;
        this.modifier = errorIconPainter;
        this.action = actionHandler;
    }
}
