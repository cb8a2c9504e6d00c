/*
 * Composable content with two shapes chosen by variant. Variant 0 draws the article through
 * LinkComposables.render with a click handler remembered across recompositions. Any other variant
 * emits a layout node holding the article text, a spacer, a button that calls onClick, and a
 * closing spacer. Both branches ask the Composer through shouldExecute first and skip the whole
 * group when no work is needed.
 */
package news.feed;

import app.ui.ja_2;

import app.ui.m2_2;

import app.ui.s0_2;

import app.ui.t0_2;

import app.ui.u5_2;

import app.common.AppUtils;

import app.components.ComposablesKt;

import app.linkui.LinkComposables;

import app.player.ui2.ErrorComposables;

import com.google.android.gms.internal.measurement.z3_2;

import app.ui.intrinsic.i1_2;

import app.ui.intrinsic.r1_2;

import app.ui.intrinsic.u_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.runtime.Composer;

import app.ui3.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;


import androidx.compose.ui.Modifier;

import x.m_2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.ComposedModifierKt;

public final class NewsScreenContent implements Function2 {
    public final int variant;
    public final String article;
    public final Function0 onClick;

    public NewsScreenContent(String article, Function0 onClick, int variant) {
        this.variant = variant;
        this.article = article;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The first shouldExecute argument is true unless the low two bits of the flags
                // are exactly 2; for example, flags 3 give true and flags 2 give false, which lets
                // the composer skip if it can.
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function0 onClick = this.onClick;
                    // The wrapper around onClick is rebuilt only when onClick changed or nothing
                    // has been remembered yet, so render gets the same object on every
                    // recomposition with an unchanged onClick.
                    boolean changed = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new m2_2(24, onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // render gets null as its second argument and 0 as its flags.
                    LinkComposables.render(this.article, null, (Function0) rememberedValue, composer, 0);
                } else {
                    // skipToGroupEnd keeps the composer's position in step when this group's
                    // content is not run.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    u1.h_2 alignment = u1.c_2.M;
                    MeasurePolicy measurePolicy = u_2.a(d0.i_2.c, alignment, composer2, 48);
                    int currentCompoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    n1.h_2 currentLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = t2.h_2.b;
                    // Opens a reusable layout node; every call below up to endNode emits into it.
                    composer2.startReusableNode();
                    // getInserting is true on the first composition, so the node is created then
                    // and reused on later passes.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // After the node is created or reused, its measure policy, composition locals,
                    // key hash and materialized modifier are handed to t_2 together with t2.h_2
                    // values, in this order.
                    t_2.I(composer2, measurePolicy, t2.h_2.f);
                    t_2.I(composer2, currentLocals, t2.h_2.e);
                    t_2.y(composer2, currentCompoundKeyHash, t2.h_2.g);
                    t_2.E(composer2, t2.h_2.h);
                    t_2.I(composer2, materialize, t2.h_2.d);
                    Modifier textModifier = r1_2.p(r1_2.c(d0.c_2.w(modifierCompanion, AppUtils.getLocalElevations(composer2).medium, 0.0f, 2), 1.0f));
                    long j = AppUtils.getLocalSpacing(composer2).medium;
                    TextStyle textStyle = TextStyle.a(AppUtils.getLocalTypography(composer2).textStyle.spanStyle, 0L, z3_2.F(39), null, null, null, 0L, null, 0, z3_2.F(39), null, null, 12451837);
                    ja_2.b(this.article, textModifier, j, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131064);
                    // Spacers follow the text and the button, sized from the medium and large
                    // elevation values.
                    ComposablesKt.HorizontalSpacer(AppUtils.getLocalElevations(composer2).medium, null, composer2, 0, 2);
                    i1_2 padding = t0_2.a;
                    s0_2 colors = t0_2.a(AppUtils.getLocalSpacing(composer2).shapeLarge, AppUtils.getLocalSpacing(composer2).shape, composer2);
                    Modifier buttonModifier = r1_2.p(r1_2.c(m_2.e(y1.g_2.b(d0.c_2.w(modifierCompanion, AppUtils.getLocalElevations(composer2).medium, 0.0f, 2), AppUtils.getLocalColorScheme(composer2).primary), AppUtils.getLocalSpacing(composer2).shapeLarge, RectangleShapeKt.getRectangleShape()), 1.0f));
                    androidx.compose.runtime.internal.ComposableLambda buttonContent = ErrorComposables.EmptyContent;
                    // The button calls onClick directly, unlike variant 0, which wraps it in a
                    // remembered object first; its content is ErrorComposables.EmptyContent.
                    u5_2.b(this.onClick, buttonModifier, false, null, colors, null, null, buttonContent, composer2, 805306368, 492);
                    ComposablesKt.HorizontalSpacer(AppUtils.getLocalElevations(composer2).large, null, composer2, 0, 2);
                    // Closes the node opened by startReusableNode; the two calls must always pair.
                    composer2.endNode();
                } else {
                    // Skipping the group when there is no work, as in variant 0.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
