/*
 * Supplies a composable body keyed by a text string and a one-argument callback, with $r8$classId
 * picking one of three renderings. Variants 0 and 1 re-enter ArticleDetailScreenKt.LinkedText or
 * ComposeBlocks.titledSection with the same key and callback. The other variant builds styled text
 * from the key through f5_2.c and shows it with the theme's body style and primary text color.
 */
package app.article.ui;

import app.article3.ComposeBlocks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.material.TextComponents;
import app.modifier.ModifierCompanion;
import app.pagehost.CallbackRouter;
import app.text.StyledText;

import app.theme.AppColors;
import app.theme.AppTypography;
import theme.ThemeLocals;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import app.ui3.CompositionLocalKey;

import com.google.android.gms.internal.measurement.f5_2;

public final class KeyedContentSection implements Function2 {
    public final int $r8$classId;
    public final Function1 content;
    public final String key;

    /**
     * The int i is not stored; only i2 picks the variant.
     */
    public KeyedContentSection(String str, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.key = str;
        this.content = function1;
    }

    /**
     * Fixed to variant 2, the styled-text rendering.
     */
    public KeyedContentSection(String str, Function1 function1) {
        this.$r8$classId = 2;
        this.key = str;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ArticleDetailScreenKt.LinkedText(this.key, this.content, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerKt.updateChangedFlags(1);
                str = this.key;
                ComposeBlocks.titledSection(str, this.content, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 function12 = this.content;
                    boolean changed = composer3.changed(function12);
                    Object rememberedValue = composer3.rememberedValue();
                    // The CallbackRouter wrapping content is rebuilt only when content changes. As
                    // long as the callback is unchanged, the styled text receives the same router
                    // instance on every pass.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackRouter(function12, 6);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    CompositionLocalKey colorsLocal = ThemeLocals.colors;
                    // The brand color from the theme colors is passed to f5_2.c together with the
                    // key and the router. colorsLocal is consumed a second time below to get the
                    // text color.
                    long j = ((AppColors) composer3.consume(colorsLocal)).brand;
                    StyledText build = f5_2.c(this.key, function1, j, true);
                    TextStyle style = ((AppTypography) composer3.consume(ThemeLocals.typography)).body.style;
                    long textPrimary = ((AppColors) composer3.consume(colorsLocal)).textPrimary;
                    TextComponents.text(build, ModifierCompanion.INSTANCE, textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer3, 48, 0, 262136);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
