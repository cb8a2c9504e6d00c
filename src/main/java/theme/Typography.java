package theme;

import app.theme.AppTypography;
import app.theme.Body;
import app.theme.Heading;
import app.theme.Info;
import app.theme.Label;

import com.google.android.gms.internal.measurement.z3_2;

import de.norrazo.R;

import font.ActionState;
import font.ComposeRuntimeConstants;
import font.ReactionState;

import java.util.Arrays;
import java.util.Objects;

import resolver.AttachmentResolver;

import text.TextStyle;

/**
 * Built once at class load; every style shares the single font family, so changing that family
 * changes all styles.
 */
public abstract class Typography {

    public static final AppTypography styles;

    static {
        // Sixteen faces covering eight weights, each upright and italic. Semi-light weight 350 has
        // no named constant, so it is built as new ActionState(350) here and in the styles below.
        ComposeRuntimeConstants fontFamily = new ComposeRuntimeConstants(Objects.requireNonNull(Arrays.asList(AttachmentResolver.resolve(R.font.the_sans_c5s_extra_light, ActionState.EXTRA_LIGHT, 12), AttachmentResolver.resolve(R.font.the_sans_c5s_extra_light_italic, ActionState.EXTRA_LIGHT, 8), AttachmentResolver.resolve(R.font.the_sans_c5s_light, ActionState.LIGHT, 12), AttachmentResolver.resolve(R.font.the_sans_c5s_light_italic, ActionState.LIGHT, 8), AttachmentResolver.resolve(R.font.the_sans_c5s_semi_light, new ActionState(350), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_semi_light_italic, new ActionState(350), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_plain, ActionState.PLAIN, 12), AttachmentResolver.resolve(R.font.the_sans_c5s_plain_italic, ActionState.PLAIN, 8), AttachmentResolver.resolve(R.font.the_sans_c5s_semi_bold, ActionState.SEMI_BOLD, 12), AttachmentResolver.resolve(R.font.the_sans_c5s_semi_bold_italic, ActionState.SEMI_BOLD, 8), AttachmentResolver.resolve(R.font.the_sans_c5s_bold, ActionState.BOLD, 12), AttachmentResolver.resolve(R.font.the_sans_c5s_bold_italic, ActionState.BOLD, 8), AttachmentResolver.resolve(R.font.the_sans_c5s_extra_bold, ActionState.EXTRA_BOLD, 12), AttachmentResolver.resolve(R.font.the_sans_c5s_extra_bold_italic, ActionState.EXTRA_BOLD, 8), AttachmentResolver.resolve(R.font.the_sans_c5s_black, ActionState.BLACK, 12), AttachmentResolver.resolve(R.font.the_sans_c5s_black_italic, ActionState.BLACK, 8))));
        // Styles fill Heading with four, Body with six, Label with six and Info with one, in
        // constructor order. Each style passes its size to z3_2.F and again to toLetterSpacing;
        // keep both equal when editing. The second z3_2.F value always exceeds the size, for
        // example 30 against 26 in the first heading. Only the first Body style and Info pass
        // ReactionState(1), and only those two pass 16645969 instead of 16645977.
        styles = new AppTypography(new Heading(new TextStyle(0L, z3_2.F(26), ActionState.EMPHASIZED, (ReactionState)null, fontFamily, toLetterSpacing(26.0F), 0, z3_2.F(30), 16645977), new TextStyle(0L, z3_2.F(20), ActionState.EMPHASIZED, (ReactionState)null, fontFamily, toLetterSpacing(20.0F), 0, z3_2.F(26), 16645977), new TextStyle(0L, z3_2.F(16), ActionState.EMPHASIZED, (ReactionState)null, fontFamily, toLetterSpacing(16.0F), 0, z3_2.F(20), 16645977), new TextStyle(0L, z3_2.F(16), new ActionState(350), (ReactionState)null, fontFamily, toLetterSpacing(16.0F), 0, z3_2.F(20), 16645977)), new Body(new TextStyle(0L, z3_2.F(18), new ActionState(350), new ReactionState(1), fontFamily, toLetterSpacing(18.0F), 0, z3_2.F(28), 16645969), new TextStyle(0L, z3_2.F(18), new ActionState(350), (ReactionState)null, fontFamily, toLetterSpacing(18.0F), 0, z3_2.F(26), 16645977), new TextStyle(0L, z3_2.F(16), new ActionState(350), (ReactionState)null, fontFamily, toLetterSpacing(16.0F), 0, z3_2.F(22), 16645977), new TextStyle(0L, z3_2.F(18), ActionState.EMPHASIZED, (ReactionState)null, fontFamily, toLetterSpacing(18.0F), 0, z3_2.F(26), 16645977), new TextStyle(0L, z3_2.F(14), new ActionState(350), (ReactionState)null, fontFamily, toLetterSpacing(14.0F), 0, z3_2.F(18), 16645977), new TextStyle(0L, z3_2.F(14), ActionState.EMPHASIZED, (ReactionState)null, fontFamily, toLetterSpacing(14.0F), 0, z3_2.F(18), 16645977)), new Label(new TextStyle(0L, z3_2.F(14), new ActionState(350), (ReactionState)null, fontFamily, toLetterSpacing(14.0F), 0, z3_2.F(16), 16645977), new TextStyle(0L, z3_2.F(14), ActionState.EMPHASIZED, (ReactionState)null, fontFamily, toLetterSpacing(14.0F), 0, z3_2.F(16), 16645977), new TextStyle(0L, z3_2.F(12), new ActionState(350), (ReactionState)null, fontFamily, toLetterSpacing(12.0F), 0, z3_2.F(14), 16645977), new TextStyle(0L, z3_2.F(12), ActionState.EMPHASIZED, (ReactionState)null, fontFamily, toLetterSpacing(12.0F), 0, z3_2.F(14), 16645977), new TextStyle(0L, z3_2.F(10), new ActionState(350), (ReactionState)null, fontFamily, toLetterSpacing(10.0F), 0, z3_2.F(12), 16645977), new TextStyle(0L, z3_2.F(10), ActionState.EMPHASIZED, (ReactionState)null, fontFamily, toLetterSpacing(10.0F), 0, z3_2.F(12), 16645977)), new Info(new TextStyle(0L, z3_2.F(14), new ActionState(350), new ReactionState(1), fontFamily, toLetterSpacing(14.0F), 0, z3_2.F(16), 16645969)));
    }

    // Expresses a fixed spacing of 0.2 relative to the given font size.
    public static final long toLetterSpacing(float fontSize) {
        // For fontSize 20 the first argument is 0.2 / 20 = 0.01; a fontSize of 0 would make it
        // float infinity.
        return z3_2.J(0.2F / fontSize, 8589934592L);
    }

}
