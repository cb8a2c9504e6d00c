/*
 * Composes a text column for an article card. It holds an optional row with BreakingNewsHeader and
 * the label, then the title when showSecond is set and isSelectable is not, then the subtitle with
 * its soft-hyphen markup rewritten. Colors, text styles and spacing all come from the
 * StoryCardStyle composition locals. The row node inside the first branch is closed before the
 * spacer that follows it, and the column node is closed last.
 */
package app.article3;

import app.ui.ja_2;

import app.components.ComposablesKt;

import app.story.ui.StoryCardStyle;

import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppTypography;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

public final class ArticleTextContent implements kotlin.jvm.functions.Function3
{
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isSelectable;
    public final boolean showSecond;
    public final String title;
    public final String subtitle;
    public final boolean isCompact;
    public final String label;
    
    public ArticleTextContent(androidx.compose.ui.Modifier modifier, boolean isSelectable, boolean showSecond, String title, String subtitle, boolean isCompact, String label)
    {
        this.modifier = modifier;
        this.isSelectable = isSelectable;
        this.showSecond = showSecond;
        this.title = title;
        this.subtitle = subtitle;
        this.isCompact = isCompact;
        this.label = label;
    }
    
    @Override
    public final Object invoke(Object o1, Object o2, Object o3)
    {
        return b(o1, o2, o3);
    }

    public final Object b(Object o1, Object o2, Object o3)
    {
        // The scope and changed mask are only type-checked; no skip test is made, so every call
        // composes the whole body.
        u.a0_2 scope = (u.a0_2) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        ((Integer) o3).getClass();
        scope.getClass();
        // Column measure policy from d0.i_2.c and u1.c_2.L; the node setup below follows the same
        // create-or-reuse order used for every node here.
        d0.v_2 row = ColumnKt.columnMeasurePolicy(d0.i_2.c, u1.c_2.L, composer, 0);
        int hashCode = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, this.modifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 b1 = t2.h_2.b;
        composer.startReusableNode();
        if(composer.getInserting())
            composer.createNode(b1);
        else
            composer.useNode();
        kotlin.jvm.functions.Function2 f2 = t2.h_2.f;
        app.ui3.t_2.I(composer, row, f2);
        kotlin.jvm.functions.Function2 e = t2.h_2.e;
        app.ui3.t_2.I(composer, alignment, e);
        Integer integer = hashCode;
        kotlin.jvm.functions.Function2 g1 = t2.h_2.g;
        app.ui3.t_2.y(composer, integer, g1);
        kotlin.jvm.functions.Function1 h1 = t2.h_2.h;
        app.ui3.t_2.E(composer, h1);
        kotlin.jvm.functions.Function2 d1 = t2.h_2.d;
        app.ui3.t_2.I(composer, modifier1, d1);
        // The local named compact holds isSelectable, not isCompact; it gates the header row here
        // and suppresses the title below.
        boolean compact = this.isSelectable;
        if(compact)
        {
            composer.startReplaceGroup(70011689);
            u1.i_2 horizontal = u1.c_2.J;
            // Inner row for the header and label, a separate node nested inside the column.
            d0.n1_2 boxContent = RowKt.rowMeasurePolicy(d0.i_2.a, horizontal, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap alignment1 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier companionModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, companionModifier);
            composer.startReusableNode();
            if(composer.getInserting())
                composer.createNode(b1);
            else
                composer.useNode();
            app.ui3.t_2.I(composer, boxContent, f2);
            app.ui3.t_2.I(composer, alignment1, e);
            app.ui3.t_2.y(composer, hashCode1, g1);
            app.ui3.t_2.E(composer, h1);
            app.ui3.t_2.I(composer, modifier2, d1);
            ComposablesKt.BreakingNewsHeader(d0.c_2.y(companionModifier, 0.0F, 0.0F, ((AppDimensions) composer.consume(StoryCardStyle.d)).e, 0.0F, 11), composer, 0, 0);
            String label = this.label;
            // A null label is shown as an empty string.
            String labelText = label == null ? "" : label;
            androidx.compose.ui.text.TextStyle textStyle = ((AppTypography) composer.consume(StoryCardStyle.b)).a.d;
            ja_2.b(labelText, null, ((AppColors) composer.consume(StoryCardStyle.a)).a, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            // Closes the row before the spacer, so the spacer becomes a child of the column rather
            // than the row.
            composer.endNode();
            ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(StoryCardStyle.d)).e, null, composer, 0, 2);
            composer.endReplaceGroup();
        }
        else
        {
            composer.startReplaceGroup(70595016);
            composer.endReplaceGroup();
        }
        // The title and the header row never both show: a true isSelectable always hides the
        // title.
        if(this.showSecond && !compact)
        {
            composer.startReplaceGroup(70656644);
            androidx.compose.ui.text.TextStyle textStyle2 = ((AppTypography) composer.consume(StoryCardStyle.b)).a.d;
            long colorValue = ((AppColors) composer.consume(StoryCardStyle.a)).a;
            ja_2.b(this.title, null, colorValue, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
            ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(StoryCardStyle.d)).e, null, composer, 0, 2);
            composer.endReplaceGroup();
        }
        else
        {
            composer.startReplaceGroup(70937256);
            composer.endReplaceGroup();
        }
        // The pairs apply innermost first. "&shy;\n" must come before "&shy;", and "-\n" before
        // the lone "\n". So "Wort-\nteil" becomes "Wort-teil" and not "Wort- teil".
        String text = this.subtitle;
        // either strip soft hyphens and line breaks, or turn soft-hyphen breaks into visible hyphens
        String textValue = this.isCompact ? kw.p_2.i0(kw.p_2.i0(kw.p_2.i0(kw.p_2.i0(kw.p_2.i0(text, "&shy;\n", ""), "&shy;", ""), "-\n", "-"), " \n", " "), "\n", " ") : kw.p_2.i0(text, "&shy;\n", "-\n");
        androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(StoryCardStyle.b)).a.a;
        // The body uses text style a.a, while the label and title use a.d.
        ja_2.b(textValue, null, ((AppColors) composer.consume(StoryCardStyle.a)).a, 0L, 0L, null, 0L, 2, false, 3, 0, style, composer, 0, 24960, 110586);
        // Closes the column node opened at the top.
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
