/*
 * Builds one AppTypography at class load from a font family of sixteen resources and four groups
 * of text styles, Heading, Body, Label and Info, all using that family. Each style takes its
 * letter spacing from its own size through toLetterSpacing and sets a line height larger than that
 * size. The styles use only two weights, bold and 350, though the family supplies all sixteen
 * faces.
 */
package theme;

import app.theme.AppTypography;
import app.theme.Body;
import app.theme.Heading;
import app.theme.Info;
import app.theme.Label;


import de.norrazo.R;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;
import java.util.Objects;

import resolver.AttachmentResolver;


public abstract class Typography {

    /**
     * Assigned once in the static block, so the first read of this field triggers the whole font
     * and style build.
     */
    public static final AppTypography styles;

    static {
        // Sixteen faces covering eight weights, each upright and italic. Semi-light weight 350 has
        // no named constant, so it is built as new FontWeight(350) here and in the styles below.
        FontFamily fontFamily = FontFamilyKt.FontFamily(Objects.requireNonNull(Arrays.asList(AttachmentResolver.resolve(R.font.the_sans_c5s_extra_light, FontWeight.Companion.getExtraLight(), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_extra_light_italic, FontWeight.Companion.getExtraLight(), 8), AttachmentResolver.resolve(R.font.the_sans_c5s_light, FontWeight.Companion.getLight(), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_light_italic, FontWeight.Companion.getLight(), 8), AttachmentResolver.resolve(R.font.the_sans_c5s_semi_light, new FontWeight(350), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_semi_light_italic, new FontWeight(350), 8), AttachmentResolver.resolve(R.font.the_sans_c5s_plain, FontWeight.Companion.getNormal(), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_plain_italic, FontWeight.Companion.getNormal(), 8), AttachmentResolver.resolve(R.font.the_sans_c5s_semi_bold, FontWeight.Companion.getSemiBold(), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_semi_bold_italic, FontWeight.Companion.getSemiBold(), 8), AttachmentResolver.resolve(R.font.the_sans_c5s_bold, FontWeight.Companion.getBold(), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_bold_italic, FontWeight.Companion.getBold(), 8), AttachmentResolver.resolve(R.font.the_sans_c5s_extra_bold, FontWeight.Companion.getExtraBold(), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_extra_bold_italic, FontWeight.Companion.getExtraBold(), 8), AttachmentResolver.resolve(R.font.the_sans_c5s_black, FontWeight.Companion.getBlack(), 12), AttachmentResolver.resolve(R.font.the_sans_c5s_black_italic, FontWeight.Companion.getBlack(), 8))));
        // Heading holds four styles at sizes 26, 20, 16 and 16, bold except the last, which is
        // 350. Body holds six and Label six, and Label pairs 350 with bold at 14, 12 and 10. Info
        // holds one. Only the first Body style and the Info style pass 1 instead of null and a
        // different final argument. For example, the largest heading uses size 26, line height 30
        // and letter spacing 0.2 / 26, about 0.0077.
        styles = new AppTypography(new Heading(TextStyles.style(0L, TextStyles.sp(26), FontWeight.Companion.getBold(), (Integer) null, fontFamily, toLetterSpacing(26.0F), 0, TextStyles.sp(30), 16645977), TextStyles.style(0L, TextStyles.sp(20), FontWeight.Companion.getBold(), (Integer) null, fontFamily, toLetterSpacing(20.0F), 0, TextStyles.sp(26), 16645977), TextStyles.style(0L, TextStyles.sp(16), FontWeight.Companion.getBold(), (Integer) null, fontFamily, toLetterSpacing(16.0F), 0, TextStyles.sp(20), 16645977), TextStyles.style(0L, TextStyles.sp(16), new FontWeight(350), (Integer) null, fontFamily, toLetterSpacing(16.0F), 0, TextStyles.sp(20), 16645977)), new Body(TextStyles.style(0L, TextStyles.sp(18), new FontWeight(350), Integer.valueOf(1), fontFamily, toLetterSpacing(18.0F), 0, TextStyles.sp(28), 16645969), TextStyles.style(0L, TextStyles.sp(18), new FontWeight(350), (Integer) null, fontFamily, toLetterSpacing(18.0F), 0, TextStyles.sp(26), 16645977), TextStyles.style(0L, TextStyles.sp(16), new FontWeight(350), (Integer) null, fontFamily, toLetterSpacing(16.0F), 0, TextStyles.sp(22), 16645977), TextStyles.style(0L, TextStyles.sp(18), FontWeight.Companion.getBold(), (Integer) null, fontFamily, toLetterSpacing(18.0F), 0, TextStyles.sp(26), 16645977), TextStyles.style(0L, TextStyles.sp(14), new FontWeight(350), (Integer) null, fontFamily, toLetterSpacing(14.0F), 0, TextStyles.sp(18), 16645977), TextStyles.style(0L, TextStyles.sp(14), FontWeight.Companion.getBold(), (Integer) null, fontFamily, toLetterSpacing(14.0F), 0, TextStyles.sp(18), 16645977)), new Label(TextStyles.style(0L, TextStyles.sp(14), new FontWeight(350), (Integer) null, fontFamily, toLetterSpacing(14.0F), 0, TextStyles.sp(16), 16645977), TextStyles.style(0L, TextStyles.sp(14), FontWeight.Companion.getBold(), (Integer) null, fontFamily, toLetterSpacing(14.0F), 0, TextStyles.sp(16), 16645977), TextStyles.style(0L, TextStyles.sp(12), new FontWeight(350), (Integer) null, fontFamily, toLetterSpacing(12.0F), 0, TextStyles.sp(14), 16645977), TextStyles.style(0L, TextStyles.sp(12), FontWeight.Companion.getBold(), (Integer) null, fontFamily, toLetterSpacing(12.0F), 0, TextStyles.sp(14), 16645977), TextStyles.style(0L, TextStyles.sp(10), new FontWeight(350), (Integer) null, fontFamily, toLetterSpacing(10.0F), 0, TextStyles.sp(12), 16645977), TextStyles.style(0L, TextStyles.sp(10), FontWeight.Companion.getBold(), (Integer) null, fontFamily, toLetterSpacing(10.0F), 0, TextStyles.sp(12), 16645977)), new Info(TextStyles.style(0L, TextStyles.sp(14), new FontWeight(350), Integer.valueOf(1), fontFamily, toLetterSpacing(14.0F), 0, TextStyles.sp(16), 16645969)));
    }

    // Expresses a fixed spacing of 0.2 relative to the given font size.
    public static final long toLetterSpacing(float fontSize) {
        // Divides 0.2 by the font size, so larger text gets a smaller value: size 16 gives 0.0125
        // and size 10 gives 0.02. Since this is float division, a size of 0 would give Infinity.
        return TextStyles.textUnit(0.2F / fontSize, 8589934592L);
    }

}
