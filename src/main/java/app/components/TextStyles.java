/*
 * Draws styled text, as an AnnotatedString or a plain String, after scaling the style's font size
 * by a factor read from the composition local defaultTextStyle. Each function packs per-argument
 * change state into a flag word, runs the body only when shouldExecute allows it, and registers a
 * replay lambda that holds the resolved defaults.
 */
package app.components;

import app.ui.i3_2;
import app.ui.ja_2;

import app.tracking2.DependencyFactory;

import com.google.android.gms.internal.measurement.z3_2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui3.CompositionLocals;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.Modifier;
public abstract class TextStyles {

    public static final ProvidableCompositionLocal defaultTextStyle;

    static {
        // The local is created from DependencyFactory(2); whatever it provides is read as a Number
        // and used as the font scale factor.
        DependencyFactory factory = new DependencyFactory(2);
        defaultTextStyle = CompositionLocals.c0_2(factory);
    }

    /**
     * Bit 3 of changed1 means modifier was omitted and becomes Modifier.Companion.
     */
    public static final void styledText(AnnotatedString clipContent, TextStyle textStyle, long color, Modifier modifier, Composer composer, int changed, int changed1) {
        clipContent.getClass();
        textStyle.getClass();
        composer.startRestartGroup(-1131722294);
        int flags = changed;

        // Each argument owns a three-bit slot: text at 6, style at 48, color at 384 and modifier
        // at 3072. The composer is asked only when the caller left a slot at zero, and then the
        // slot gets the higher bit if the value changed and the lower bit if not.
        if ((changed & 6) == 0) {
            flags |= (composer.changed(clipContent) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            flags |= (composer.changed(textStyle) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            flags |= (composer.changed(color) ? 256 : 128);
        }

        Modifier modifier2 = modifier;
        if ((changed1 & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= (composer.changed(modifier) ? 2048 : 1024);
        }
        // The fifth slot is always filled with both bits, with no composer check.
        flags |= 24576;

        // Example: four unchanged arguments give 2|16|128|1024|24576, whose & 9363 is 9362, so the
        // first test is false; a changed text puts 4 in its slot, gives 9360, and the text is
        // drawn.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            if ((changed1 & 8) != 0) {
                modifier2 = Modifier.Companion;
            }

            // The style's font size is scaled by the factor provided through defaultTextStyle
            long fontSize = textStyle.a.b;
            // Example: if r3.o_2.c yields 14f and the factor is 1.5, then 21f goes to z3_2.J
            // together with the fontSize bits under 0xff00000000L.
            float scale = ((Number) composer.consume(defaultTextStyle)).floatValue();

            z3_2.k(fontSize);

            // The flags for ja_2 are regrouped: text keeps bits 1 to 3, modifier moves from bits
            // 10 to 12 down to 4 to 6, color keeps bits 7 to 9, and the fifth slot moves into bits
            // 1 to 3 of the second word, here always 6.
            ja_2.c(clipContent, modifier2, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    TextStyle.a(textStyle, 0L, z3_2.J(r3.o_2.c(fontSize) * scale, 0xff00000000L & fontSize), null, null, null, 0L, null, 0, 0L, null, null, 16777213),
                    composer, (flags & 0xe) | (flags >> 6 & 0x70) | (flags & 0x380), (flags >> 12) & 0xe, 261112);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The replay gets the resolved modifier but the original flag words, so bit 3 of
            // changed1 still resolves the modifier again.
            scopeUpdate.updateScope(new i3_2(clipContent, textStyle, color, modifier2, changed, changed1));
        }
    }

    public static final void styledTextWithIcon(String text, TextStyle textStyle, long color, Modifier modifier, TextOverflow overflow, Composer composer, int changed, int changed1) {
        text.getClass();
        textStyle.getClass();
        composer.startRestartGroup(-274292878);
        int flags = changed;

        if ((changed & 6) == 0) {
            flags |= (composer.changed(text) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            flags |= (composer.changed(textStyle) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            flags |= (composer.changed(color) ? 256 : 128);
        }

        Modifier modifier2 = modifier;

        if ((changed1 & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= (composer.changed(modifier) ? 2048 : 1024);
        }

        TextOverflow overflowColor = overflow;

        // Bit 0x10 of changed1 marks overflow as omitted; its slot then gets both bits, and
        // overflowColor later becomes null.
        if ((changed1 & 0x10) != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= (composer.changed(overflow) ? 16384 : 8192);
        }
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            if ((changed1 & 8) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((changed1 & 0x10) != 0) {
                overflowColor = null;
            }

            // The style's font size is scaled by the factor provided through defaultTextStyle
            long fontSize = textStyle.a.b;
            float scale = ((Number) composer.consume(defaultTextStyle)).floatValue();

            z3_2.k(fontSize);

            ja_2.b(text, modifier2, color, 0L, 0L, overflowColor, 0L, 0, false, 0, 0,
                    TextStyle.a(textStyle, 0L, z3_2.J(r3.o_2.c(fontSize) * scale, 0xff00000000L & fontSize), null, null, null, 0L, null, 0, 0L, null, null, 16777213),
                    composer, (flags & 0xe) | (flags >> 6 & 0x70) | (flags & 0x380), (flags >> 12) & 0xe, 130040);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionLambda(text, textStyle, color, modifier2, overflowColor, changed, changed1));
        }
    }
}
