/*
 * Composable content body that renders one stored string in one of several ways, chosen by the
 * kind set at construction. invoke forwards its three arguments to b. b casts them to a layout
 * scope, the Composer and an Integer of change flags, then switches on kind. Kinds 0 to 6 each
 * have their own branch, and any other value falls to the default. Whichever branch runs, the
 * result is Unit.
 */
package app.feed;

import app.ui.ja_2;

import app.components.ComposablesKt;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppTypography;
import app.web.WebPageComposables;

import app.ui.intrinsic.f2_2;
import app.ui.intrinsic.o1_2;
import app.ui.intrinsic.r1_2;

import de.norrazo.R;

import androidx.compose.ui.text.TextStyle;

import app.ui3.y2_2;

import java.util.WeakHashMap;

import kotlin.Unit;

import u.a0_2;

import ui.widgets.p1_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * kind picks the branch in b; text is what every branch shows or passes on.
 */
public final class SectionContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final String text;

    public SectionContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return b(obj, obj2, obj3);
    }

    public final Object b(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                o1_2 scope = (o1_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() only forces a NullPointerException for a null scope; the scope is not
                // used after it.
                scope.getClass();
                // The first argument is false only when bit 4 is set and bit 0 is clear. Flags 16
                // give 16 & 17 = 16, so false, while flags 17 give 17, so true. When shouldExecute
                // returns false, the whole group is skipped.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Body text in the theme's background colour, both read from composition
                    // locals on StoryCardStyle.
                    TextStyle style = ((AppTypography) composer.consume(StoryCardStyle.cornerMedium)).body.regular;
                    long color = ((AppColors) composer.consume(StoryCardStyle.cornerSmall)).background;
                    ja_2.b(str, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    break;
                }
            }
            case 1: {
                d0.w_2 scope = (d0.w_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Passes the text on to WebViewContent with nulls for its other object
                    // arguments.
                    WebPageComposables.WebViewContent(str, null, null, null, composer, 0, 30);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                a0_2 scope = (a0_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                // The modifier is built in order: r1_2.c with 1.0f, then d0.c_2.w with the theme
                // contentPadding, then d0.c_2.y twice. The first d0.c_2.y call uses a value read
                // through d0.b_2.e and d0.c_2.g, the second uses contentPadding again.
                androidx.compose.ui.Modifier fillWidth = r1_2.c(androidx.compose.ui.Modifier.Companion, 1.0f);
                y2_2 dimensionsLocal = StoryCardStyle.dimensions;
                androidx.compose.ui.Modifier padded = d0.c_2.w(fillWidth, ((AppDimensions) composer.consume(dimensionsLocal)).contentPadding, 0.0f, 2);
                WeakHashMap weakHashMap = f2_2.x;
                androidx.compose.ui.Modifier modifier = d0.c_2.y(d0.c_2.y(padded, 0.0f, 0.0f, 0.0f, d0.c_2.g(d0.b_2.e(composer).l_2, composer).a(), 7), 0.0f, 0.0f, 0.0f, ((AppDimensions) composer.consume(dimensionsLocal)).contentPadding, 7);
                // Column node emission runs startReusableNode, then createNode while inserting or
                // useNode when reusing an existing node. The f1.t_2 calls then hand over the
                // measure policy, local map, key hash and materialized modifier. Anything composed
                // before endNode becomes the column's children.
                d0.v_2 measurePolicy = ColumnKt.columnMeasurePolicy(d0.i_2.c, u1.c_2.L, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                n1.h_2 localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = t2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.t_2.I(composer, measurePolicy, t2.h_2.f);
                f1.t_2.I(composer, localMap, t2.h_2.e);
                f1.t_2.y(composer, hashCode, t2.h_2.g);
                f1.t_2.E(composer, t2.h_2.h);
                f1.t_2.I(composer, materialized, t2.h_2.d);
                // The two replace group keys differ so the composer can tell the empty branch from
                // the text branch when text switches between null and a value.
                if (str == null) {
                    composer.startReplaceGroup(621147293);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(621147294);
                    TextStyle style = ((AppTypography) composer.consume(StoryCardStyle.cornerMedium)).headline.regular;
                    long color = ((AppColors) composer.consume(StoryCardStyle.cornerSmall)).colorBasicWhite;
                    ja_2.b(str, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                break;
            }
            case 3: {
                o1_2 scope = (o1_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Hands the text to p1_2.b with zeros and nulls for every other argument.
                    p1_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            }
            case 4: {
                o1_2 scope = (o1_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Body text with no explicit colour (0L); the default branch below draws
                    // exactly the same thing.
                    TextStyle style = ((AppTypography) composer.consume(StoryCardStyle.cornerMedium)).body.regular;
                    ja_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                    break;
                }
            }
            case 5: {
                a0_2 scope = (a0_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                // Same column node sequence as branch 2, but with the bare Modifier.Companion and
                // no padding steps.
                d0.v_2 measurePolicy = ColumnKt.columnMeasurePolicy(d0.i_2.c, u1.c_2.L, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                n1.h_2 localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = t2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.t_2.I(composer, measurePolicy, t2.h_2.f);
                f1.t_2.I(composer, localMap, t2.h_2.e);
                f1.t_2.y(composer, hashCode, t2.h_2.g);
                f1.t_2.E(composer, t2.h_2.h);
                f1.t_2.I(composer, materialized, t2.h_2.d);
                y2_2 dimensionsLocal = StoryCardStyle.dimensions;
                // Children are a spacer sized by spacingMedium, then a headline. The headline's
                // string is the my_area_search_results resource formatted with text as its one
                // argument, and spacingSmall goes to d0.c_2.y in its second value slot.
                ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(dimensionsLocal)).spacingMedium, null, composer, 0, 2);
                String text = y9.i_2.e(R.string.my_area_search_results, new Object[]{str}, composer);
                ComposablesKt.HeadlineWithSubtitle(text, d0.c_2.y(modifierCompanion, 0.0f, ((AppDimensions) composer.consume(dimensionsLocal)).spacingSmall, 0.0f, 0.0f, 13), false, null, null, composer, 0, 28);
                composer.endNode();
                break;
            }
            case 6: {
                a0_2 scope = (a0_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                // Emphasized label style in the secondaryText colour, drawn without consulting the
                // flags.
                TextStyle style = ((AppTypography) composer.consume(StoryCardStyle.cornerMedium)).label.emphasized;
                long color = ((AppColors) composer.consume(StoryCardStyle.cornerSmall)).secondaryText;
                ja_2.b(str, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                break;
            }
            default: {
                o1_2 scope = (o1_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    TextStyle style = ((AppTypography) composer.consume(StoryCardStyle.cornerMedium)).body.regular;
                    ja_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                    break;
                }
            }
        }
        // Unit is returned whether the branch drew or skipped.
        return unit;
    }
}
